/*
 * Wraps one content view model as a content info card. The constructor registers the card as that
 * model's listener and starts it, and the model's onModelReady and onModelError calls are passed
 * on to the card's own listeners. mIsReady records that readiness was seen, so a listener added
 * later is still told. Most getters forward to the content view model; only a few check it for
 * null, so the rest need it present and not yet destroyed. destroy detaches from that model,
 * destroys it and drops every listener.
 */
package com.torvatro.uimodels.model.infocard;

import com.torvatro.shared.common.AllRatings;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.person.PersonRole;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Info card of a content item. Everything it shows comes from the item's content view model,
 * which the card starts and listens to; its listeners are told when that model is ready or
 * fails.
 */
public class InfoCardModelImpl extends HxObject implements ContentInfoCardModel, IModelListener
{
	/**
	 * Leaves every field at its Java default, so mListeners stays null until the __hx_ctor
	 * function runs; only __hx_createEmpty uses this form here.
	 */
	public InfoCardModelImpl(EmptyObject empty)
	{
	}

	/**
	 * useOriginalContentViewModel is boxed; null counts as false. It is kept for the card's
	 * providers (see ModelFactory.createInfoCardModel).
	 */
	public InfoCardModelImpl(ContentViewModel contentViewModel, Object useOriginalContentViewModel)
	{
		InfoCardModelImpl.__hx_ctor_com_torvatro_uimodels_model_infocard_InfoCardModelImpl(this, contentViewModel, useOriginalContentViewModel);
	}

	/**
	 * The listener array is created before the card registers itself and start runs last, so if
	 * start reports readiness synchronously, onModelReady finds mListeners in place. A null
	 * content view model is neither listened to nor started, so the card never becomes ready.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_infocard_InfoCardModelImpl(InfoCardModelImpl __hx_this, ContentViewModel contentViewModel, Object useOriginalContentViewModel)
	{
		__hx_this.mListeners = new Array<IInfoCardModelListener>(new IInfoCardModelListener[]{});
		// Runtime.toBool is only reached for a non-null box, so a missing argument gives false.
		__hx_this.mUseOriginalContentViewModel = ( useOriginalContentViewModel != null ) && Runtime.toBool(useOriginalContentViewModel);
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mIsReady = false;
		if (contentViewModel != null)
		{
			contentViewModel.addListener(__hx_this);
			contentViewModel.start();
		}
	}

	/**
	 * Builds an instance with nothing initialised, for the Haxe runtime's reflective creation.
	 */
	public static Object __hx_createEmpty()
	{
		return new InfoCardModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * arr holds the constructor arguments in order: the content view model, then the boxed flag.
	 */
	public static Object __hx_create(Array arr)
	{
		return new InfoCardModelImpl(((ContentViewModel) (arr.__get(0)) ), arr.__get(1));
	}

	public ContentViewModel mContentViewModel;

	public boolean mUseOriginalContentViewModel;

	/**
	 * Set only by onModelReady and never cleared, not by onModelError and not by destroy.
	 */
	public boolean mIsReady;

	public Array<IInfoCardModelListener> mListeners;

	/**
	 * A listener added after the content became ready is told at once.
	 */
	@Override
	public void addListener(IInfoCardModelListener listener)
	{
		// Null and already present listeners are ignored, so each listener is in mListeners once
		// and adding it again does not send a second onInfoCardModelReady.
		if (listener == null || this.mListeners.indexOf(listener, null) != -1)
		{
			return;
		}
		this.mListeners.push(listener);
		if (this.mIsReady)
		{
			listener.onInfoCardModelReady();
		}
	}

	@Override
	public void removeListener(IInfoCardModelListener listener)
	{
		// Haxe Array.remove does nothing when the listener is absent.
		this.mListeners.remove(listener);
	}

	@Override
	public void destroy()
	{
		// Guarded so a second destroy leaves the content model alone; the listener array is still
		// replaced.
		if (this.mContentViewModel != null)
		{
			// The card stops listening before destroying the model, so any callback the model
			// makes while being destroyed no longer reaches this card.
			this.mContentViewModel.removeListener(this);
			this.mContentViewModel.destroy();
			this.mContentViewModel = null;
		}
		// An empty array rather than null, so addListener and removeListener still work after
		// destroy.
		this.mListeners = new Array<IInfoCardModelListener>(new IInfoCardModelListener[]{});
	}

	@Override
	public void onModelReady()
	{
		this.mIsReady = true;
		// Loops over a copy, so a listener that adds or removes listeners inside its callback does
		// not disturb this loop; such changes apply from the next event.
		Array<IInfoCardModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			listeners.__get(i++).onInfoCardModelReady();
		}
	}

	@Override
	public void onModelStarted(boolean justBecomingReady)
	{
	}

	@Override
	public void onModelError(ModelError error)
	{
		// The error object is not passed on, and mIsReady keeps its value.
		Array<IInfoCardModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			listeners.__get(i++).onInfoCardModelError();
		}
	}

	@Override
	public ActionListModel getActionListModel()
	{
		return this.mContentViewModel == null ? null : this.mContentViewModel.getActionListModel();
	}

	@Override
	public InfoCardType getInfoCardType()
	{
		return InfoCardType.CONTENT;
	}

	@Override
	public boolean isAdult()
	{
		return this.mContentViewModel != null && this.mContentViewModel.isAdult();
	}

	@Override
	public ContentViewModel getContentViewModel()
	{
		return this.mContentViewModel;
	}

	@Override
	public String getCategoriesLabels()
	{
		// A null label becomes an empty string. This getter and most below dereference
		// mContentViewModel without a check, so they must not be called after destroy or on a card
		// built with null.
		String label = this.mContentViewModel.getCategoryLabel();
		return label == null ? "" : label;
	}

	@Override
	public ContentImageModel getContentImageModel(int height, int width)
	{
		return this.mContentViewModel.getContentImageModel(width, height);
	}

	/**
	 * Full names of the credits that have the role, in the content's credit order.
	 */
	@Override
	public Array<String> getCredits(PersonRole contentCreditRole)
	{
		// Walks every credit by index and keeps those whose role is the same object as
		// contentCreditRole; for example credits [A director, B actor, C director] asked for
		// director give [A, C]. Null entries are skipped.
		Array<String> names = new Array<String>(new String[]{});
		int count = this.mContentViewModel.getCreditCount();
		int i = 0;
		while (i < count)
		{
			CreditItemModel credit = this.mContentViewModel.getCreditAt(i++);
			if (credit != null && credit.getPersonRole() == contentCreditRole)
			{
				names.push(credit.getFullName());
			}
		}
		return names;
	}

	@Override
	public String getDescription()
	{
		return this.mContentViewModel.getDescription();
	}

	@Override
	public TimeDuration getDuration()
	{
		return this.mContentViewModel.getDuration();
	}

	@Override
	public int getEpisodeNumber()
	{
		return this.mContentViewModel.getEpisodeNumber();
	}

	/**
	 * Null when the content has no first air date.
	 */
	@Override
	public Date getFirstAiredDate()
	{
		// Zero and negative times both count as missing; any positive value is handed to
		// Date.fromTime.
		double time = this.mContentViewModel.getFirstAiredDate();
		return time <= 0 ? null : Date.fromTime(time);
	}

	@Override
	public String getInternalRating()
	{
		return this.mContentViewModel.getInternalRating();
	}

	@Override
	public int getMovieYear()
	{
		return this.mContentViewModel.getMovieYear();
	}

	@Override
	public AllRatings getRating()
	{
		return this.mContentViewModel.getRating();
	}

	@Override
	public int getSeasonNumber()
	{
		return this.mContentViewModel.getSeasonNumber();
	}

	@Override
	public double getStarRating()
	{
		return this.mContentViewModel.getStarRating();
	}

	@Override
	public String getSubTitle()
	{
		return this.mContentViewModel.getSubTitle();
	}

	@Override
	public String getTitle()
	{
		// A null title model gives null instead of an exception; getTitle on the content model is
		// called twice.
		return this.mContentViewModel.getTitle() == null ? null : this.mContentViewModel.getTitle().getTitle();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective read by name: the four fields return their values, the four listener and
		// destroy methods return closures bound to this card, and any other name goes to HxObject.
		switch (field)
		{
			case "mContentViewModel": return this.mContentViewModel;
			case "mUseOriginalContentViewModel": return this.mUseOriginalContentViewModel;
			case "mIsReady": return this.mIsReady;
			case "mListeners": return this.mListeners;
			case "onModelReady":
			case "onModelError":
			case "onModelStarted":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Reflective calls cover these four methods only; onModelStarted's boxed argument is
		// converted with Runtime.toBool.
		switch (field)
		{
			case "onModelReady": this.onModelReady(); return null;
			case "onModelError": this.onModelError(((ModelError) (dynargs.__get(0)) )); return null;
			case "onModelStarted": this.onModelStarted(Runtime.toBool(dynargs.__get(0))); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
