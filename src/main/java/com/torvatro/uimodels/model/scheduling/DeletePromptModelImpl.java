/*
 * Holds the title model, season info and three optional flags from construction, plus a delete
 * type and an ordered action list filled afterwards through setDeleteType and addAction. Readers
 * get actions by range-checked index, or by matching an action type's enum name against the delete
 * type's name. That match only works when both enums use the same constant name, and with
 * duplicate actions the first one added wins.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.SeasonInfo;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * What a delete prompt shows: the title, the season, the kind of deletion asked about, and the
 * actions the user can pick from, in the order they were added.
 */
public class DeletePromptModelImpl extends HxObject implements DeletePromptModel
{
	public DeletePromptModelImpl(EmptyObject empty)
	{
	}
	
	
	public DeletePromptModelImpl(TivoTitleModel titleModel, SeasonInfo seasonInfo, Object isEpisode, Object isMovie, Object isAdultContent)
	{
		com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_DeletePromptModelImpl(this, titleModel, seasonInfo, isEpisode, isMovie, isAdultContent);
	}
	
	
	/**
	 * The three flags are optional and count as false when null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_DeletePromptModelImpl(com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl __hx_this, TivoTitleModel titleModel, SeasonInfo seasonInfo, Object isEpisode, Object isMovie, Object isAdultContent)
	{
		__hx_this.mTitleModel = titleModel;
		__hx_this.mSeasonInfo = seasonInfo;
		// Example: null gives false, Boolean.TRUE gives true; any other value is converted by
		// Runtime.toBool.
		__hx_this.mIsEpisode = ( (isEpisode != null) && haxe.lang.Runtime.toBool(isEpisode) );
		__hx_this.mIsMovie = ( (isMovie != null) && haxe.lang.Runtime.toBool(isMovie) );
		__hx_this.mIsAdultContent = ( (isAdultContent != null) && haxe.lang.Runtime.toBool(isAdultContent) );
		// The action list always starts empty, so getActionCount is 0 until addAction runs.
		__hx_this.mActions = new Array<DeletePromptAction>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The three flags are passed through unconverted, so the null-to-false rule in the
		// constructor applies here too.
		return new com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl(((TivoTitleModel) (arr.__get(0)) ), ((SeasonInfo) (arr.__get(1)) ), arr.__get(2), arr.__get(3), arr.__get(4));
	}
	
	
	public TivoTitleModel mTitleModel;
	
	public SeasonInfo mSeasonInfo;
	
	/**
	 * Null until setDeleteType runs; getActionMatchingPromptType then returns null.
	 */
	public DeletePromptType mDeleteType;
	
	public boolean mIsEpisode;
	
	public boolean mIsMovie;
	
	public boolean mIsAdultContent;
	
	public Array<DeletePromptAction> mActions;
	
	public void setDeleteType(DeletePromptType deleteType)
	{
		this.mDeleteType = deleteType;
	}
	
	
	public void addAction(DeletePromptAction action)
	{
		this.mActions.push(action);
	}
	
	
	@Override
	public TivoTitleModel getTivoTitleModel()
	{
		return this.mTitleModel;
	}
	
	
	@Override
	public SeasonInfo getSeasonInfo()
	{
		return this.mSeasonInfo;
	}
	
	
	@Override
	public DeletePromptType getDeleteType()
	{
		return this.mDeleteType;
	}
	
	
	@Override
	public boolean isEpisode()
	{
		return this.mIsEpisode;
	}
	
	
	@Override
	public boolean isMovie()
	{
		return this.mIsMovie;
	}
	
	
	@Override
	public boolean getIsAdultContent()
	{
		return this.mIsAdultContent;
	}
	
	
	@Override
	public int getActionCount()
	{
		return this.mActions.length;
	}
	
	
	@Override
	public DeletePromptAction getAction(int index)
	{
		// Out-of-range indexes return null: with two actions, index 2 or -1 gives null.
		if ( index < 0 || index >= this.mActions.length )
		{
			return null;
		}
		
		return this.mActions.__get(index);
	}
	
	
	/**
	 * The action named like the prompt's delete type (DELETE_RECORDING, DELETE_SINGLE_SHOW,
	 * PERMANENTLY_DELETE_RECORDING …), or null when no such action was added.
	 */
	@Override
	public DeletePromptAction getActionMatchingPromptType()
	{
		if ( this.mDeleteType == null )
		{
			return null;
		}
		
		// The match compares name() strings across two different enum types; DELETE_RECORDING
		// matches only an action whose type constant has exactly that name.
		String deleteTypeName = this.mDeleteType.name();
		int index = 0;
		while (( index < this.mActions.length ))
		{
			DeletePromptAction action = this.mActions.__get(index);
			// The index advances before the test, so the loop always moves on; the first match in
			// insertion order is returned.
			++index;
			// An action whose type is null is skipped rather than compared.
			if ( action.getActionType() != null && action.getActionType().name().equals(deleteTypeName) )
			{
				return action;
			}
			
		}
		
		return null;
	}
	
	
}
