/*
 * List model whose search request is limited to one team: it stores the team id and builds a
 * LinearViewableContentSearch carrying that id. The base-class constructor runs with the id before
 * it is stored in mTeamId.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LinearViewableContentSearch;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
* List model for linear viewable content for a team.
*
*/
public class TeamLinearViewableContentListModelImpl extends LinearViewableContentListModelImpl
{
	public  TeamLinearViewableContentListModelImpl(Id teamId) {
		super(EmptyObject.EMPTY);
		TeamLinearViewableContentListModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_TeamLinearViewableContentListModelImpl(this, teamId);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_contentmodel_TeamLinearViewableContentListModelImpl(TeamLinearViewableContentListModelImpl instance, Id teamId) {
		LinearViewableContentListModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_LinearViewableContentListModelImpl(instance, teamId);
		instance.mTeamId = teamId;
	}
	
	
	public  TeamLinearViewableContentListModelImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_createEmpty() {
		return new TeamLinearViewableContentListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(Array arr) {
		return new TeamLinearViewableContentListModelImpl(((Id) (arr.__get(0)) ));
	}
	
	
	@Override
	public  ITrioObject createMinderRequest() {
		// A fresh search is built on each call for the body id from getBodyId, and the team id
		// goes into field 363 through both the audit descriptor and the field map.
		LinearViewableContentSearch search = LinearViewableContentSearch.create(LinearViewableContentListModelImpl.getBodyId());
		Id teamId = this.mTeamId;
		search.mDescriptor.auditSetValue(363, teamId);
		search.mFields.set(363, teamId);
		return search;
	}
	
	
	/**
	 * mTeamId returns its value, createMinderRequest returns a Closure bound to this instance, and
	 * any other name goes to the base class.
	 */
	@Override
	public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mTeamId":
			{
				return this.mTeamId;
			}
			
			
			case "createMinderRequest":
			{
				return new Closure(this, "createMinderRequest");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Only mTeamId is set here; a value that is not an Id fails the cast with ClassCastException.
	 */
	@Override
	public  Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mTeamId":
			{
				this.mTeamId = (Id) (value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override
	public  void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mTeamId");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	/**
	 * Set by the constructor and written into field 363 of each search request.
	 */
	public  Id mTeamId;
	
	
}
