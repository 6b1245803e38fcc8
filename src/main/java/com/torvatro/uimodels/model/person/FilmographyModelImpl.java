/*
 * Loads a person's credits once and offers them as three list models. start passes the search to
 * the core thread and returns straight away. handlePersonCreditSearchResponse takes the first
 * person in the PersonList answer and sorts its content summaries by collection type into series,
 * movies and the rest. It wraps each group in a static-result minder, keeps the series and movie
 * counts for isTvShowsListDefault, and tells the registered listeners. Once the list models exist,
 * start refuses to run again.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentSummaryForPerson;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.PersonList;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The filmography of a person: a personSearch with the person's content summaries, split into TV
 * shows (series), movies and the other credits, each a FilmographyListModel.
 */
public class FilmographyModelImpl extends HxObject implements FilmographyModel
{
	public FilmographyModelImpl(EmptyObject empty)
	{
	}

	public FilmographyModelImpl(Id personId)
	{
		FilmographyModelImpl.__hx_ctor_com_torvatro_uimodels_model_person_FilmographyModelImpl(this, personId);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_person_FilmographyModelImpl(FilmographyModelImpl __hx_this, Id personId)
	{
		__hx_this.mPersonId = personId;
		// Starts with no listeners and no list models; the getters return null until the response
		// has been handled.
		__hx_this.mListeners = new Array<IPersonModelChangeListener>();
	}

	public static Object __hx_createEmpty()
	{
		return new FilmographyModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new FilmographyModelImpl(((Id) (arr.__get(0)) ));
	}

	/**
	 * The TV shows list is shown first unless the person has movie credits only.
	 */
	@Override
	public boolean isTvShowsListDefault()
	{
		// Worked cases: 0 series and 3 movies gives false, 0 and 0 gives true, 2 series and 5
		// movies gives true.
		return !(this.mTvShowCount == 0 && this.mMovieCount > 0);
	}

	@Override
	public FilmographyListModel getTvShowsListModel()
	{
		return this.mTvShowsListModel;
	}

	@Override
	public FilmographyListModel getMoviesListModel()
	{
		return this.mMoviesListModel;
	}

	@Override
	public FilmographyListModel getOtherCreditsListModel()
	{
		return this.mOtherCreditsListModel;
	}

	@Override
	public void addListener(IPersonModelChangeListener listener)
	{
		// Null listeners are ignored, and a listener already in the list is not added a second
		// time.
		if (listener != null && this.mListeners.indexOf(listener, null) < 0)
		{
			this.mListeners.push(listener);
		}
	}

	@Override
	public void removeListener(IPersonModelChangeListener listener)
	{
		// Removing a listener that was never added changes nothing.
		this.mListeners.remove(listener);
	}

	/**
	 * Starts the search unless one is running or the credits are known; true when it started.
	 */
	@Override
	public boolean start()
	{
		// Refuses with no person id, while a search runs, or once the TV shows model exists, which
		// happens only after a response has been handled.
		if (this.mPersonId == null || this.mInProgress || this.mTvShowsListModel != null)
		{
			return false;
		}

		// The search is set up on the core thread, so true means only that it was handed off, not
		// that results are ready.
		CoreThread.transferToCoreThread(new FilmographyModelImpl_start_69__Fun(this));
		return true;
	}

	public void handlePersonCreditSearchResponse()
	{
		// Cleared before the response is parsed, so a malformed answer still ends the in-progress
		// state.
		this.mInProgress = false;
		Array<ITrioObject> tvShows = new Array<ITrioObject>();
		Array<ITrioObject> movies = new Array<ITrioObject>();
		Array<ITrioObject> others = new Array<ITrioObject>();
		// If the answer is not a PersonList, the three groups stay empty but the models are still
		// built and the listeners still told.
		if (this.mQuery != null && this.mQuery.get_response() instanceof PersonList)
		{
			PersonList list = ((PersonList) (this.mQuery.get_response()) );
			// The descriptor audit is done before each raw field read, the same pattern as the
			// other reads in this file.
			list.mDescriptor.auditGetValue(1752, list.mHasCalled.exists(1752), list.mFields.exists(1752));
			Array<Person> persons = ((Array<Person>) (list.mFields.get(1752)) );
			if (persons != null && persons.length > 0)
			{
				// Only the first person in the list is used.
				Person person = persons.__get(0);
				person.mDescriptor.auditGetValue(1749, person.mHasCalled.exists(1749), person.mFields.exists(1749));
				Array<ContentSummaryForPerson> summaries = ((Array<ContentSummaryForPerson>) (person.mFields.get(1749)) );
				int i = 0;
				while (summaries != null && i < summaries.length)
				{
					ContentSummaryForPerson summary = summaries.__get(i++);
					// The summary's collection type: SERIES goes to TV shows, MOVIE to movies, and
					// anything else, null included, to other credits.
					Object type = summary.mFields.get(220);
					if (type == CollectionType.SERIES)
					{
						tvShows.push(summary);
					}
					else if (type == CollectionType.MOVIE)
					{
						movies.push(summary);
					}
					else
					{
						others.push(summary);
					}
				}
			}
		}

		// Kept only for isTvShowsListDefault; other credits are not counted.
		this.mTvShowCount = tvShows.length;
		this.mMovieCount = movies.length;
		// Each group becomes a static-result minder, so the list models serve the items already
		// fetched and make no further queries.
		this.mTvShowsListModel = new FilmographyListModelImpl(QueryMinderFactory.get().createStaticResultMinder(null, tvShows, null));
		this.mMoviesListModel = new FilmographyListModelImpl(QueryMinderFactory.get().createStaticResultMinder(null, movies, null));
		this.mOtherCreditsListModel = new FilmographyListModelImpl(QueryMinderFactory.get().createStaticResultMinder(null, others, null));
		this.mQuery = null;
		// Iterates over a copy so a listener that adds or removes itself during onCreditModelReady
		// does not change the loop.
		Array<IPersonModelChangeListener> listeners = this.mListeners.copy();
		int j = 0;
		while (j < listeners.length)
		{
			listeners.__get(j++).onCreditModelReady();
		}
	}

	/**
	 * Only logs; listeners are not called, and since mTvShowsListModel stays null, start may be
	 * called again.
	 */
	public void handleErrorResponse()
	{
		this.mInProgress = false;
		this.mQuery = null;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, FilmographyModelImpl.TAG, "Person credit search failed."}));
	}

	/**
	 * Name-based lookup for the Haxe runtime: fields by value, methods as closures bound to this
	 * model, and unknown names sent to the base class.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mPersonId": return this.mPersonId;
			case "mQuery": return this.mQuery;
			case "mInProgress": return this.mInProgress;
			case "handlePersonCreditSearchResponse":
			case "handleErrorResponse":
			case "start":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// start is the only method here whose result is passed back.
		switch (field)
		{
			case "handlePersonCreditSearchResponse": this.handlePersonCreditSearchResponse(); return null;
			case "handleErrorResponse": this.handleErrorResponse(); return null;
			case "start": return this.start();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	public static String TAG = "FilmographyModelImpl";

	public Id mPersonId;

	public IQueryQuestionAnswer mQuery;

	/**
	 * Guards start against a second concurrent search; handlePersonCreditSearchResponse and
	 * handleErrorResponse both clear it.
	 */
	public boolean mInProgress;

	public Array<IPersonModelChangeListener> mListeners;

	/**
	 * Non-null only after a response has been handled, which start treats as the credits already
	 * being loaded.
	 */
	public FilmographyListModelImpl mTvShowsListModel;

	public FilmographyListModelImpl mMoviesListModel;

	public FilmographyListModelImpl mOtherCreditsListModel;

	public int mTvShowCount;

	public int mMovieCount;

}
