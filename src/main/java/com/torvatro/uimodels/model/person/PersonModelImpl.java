/*
 * Looks up one person and tells three kinds of listener when the details arrive: the single
 * IModelListener, the change listener and the list of added model listeners. start and destroy do
 * their work on the core thread, and the query's answer lands in handlePersonSearchResponse or
 * handleErrorResponse. The first person in a PersonList answer supplies the id, when the model was
 * built from a name alone, and the display name. Until then getPersonName returns the name seed.
 * Any failure sets mIsError and goes through notifyError to the single listener and to each added
 * one.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.PersonList;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A person (actor, director, ...) found by id or, without an id, by name: start sends a
 * personSearch and tells the listeners when the person's details are known. Its identifier is the
 * person id, from which ModelFactory.createPersonModel makes the model again.
 */
public class PersonModelImpl extends HxObject implements PersonModel
{
	public PersonModelImpl(EmptyObject empty)
	{
	}

	/**
	 * Either argument may be null; a model with only a name seed gets its id from the response.
	 */
	public PersonModelImpl(Id personId, String personNameSeed)
	{
		PersonModelImpl.__hx_ctor_com_torvatro_uimodels_model_person_PersonModelImpl(this, personId, personNameSeed);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_person_PersonModelImpl(PersonModelImpl __hx_this, Id personId, String personNameSeed)
	{
		__hx_this.mPersonId = personId;
		__hx_this.mPersonNameSeed = personNameSeed;
		// The seed serves as the display name until a response replaces it.
		__hx_this.mPersonName = personNameSeed;
		__hx_this.mRoles = new Array<PersonRole>();
		__hx_this.mModelListeners = new Array<IModelListener>(new IModelListener[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new PersonModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new PersonModelImpl(((Id) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)));
	}

	@Override
	public void start()
	{
		// The query is built and started on the core thread; this method returns before any result
		// exists.
		CoreThread.transferToCoreThread(new PersonModelImpl_start_93__Fun(this));
	}

	@Override
	public void stop()
	{
		// Destroys a running query and notifies no one.
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}

	@Override
	public void destroy()
	{
		// The teardown runs on the core thread, like start.
		CoreThread.transferToCoreThread(new PersonModelImpl_destroy_135__Fun(this));
	}

	@Override
	public void setListener(IModelListener listener)
	{
		// The single listener is separate from the added ones; setting it again replaces the
		// previous one.
		this.mListener = listener;
	}

	@Override
	public void addListener(IModelListener listener)
	{
		// Null listeners and ones already registered are ignored.
		if (listener != null && this.mModelListeners.indexOf(listener, null) < 0)
		{
			this.mModelListeners.push(listener);
		}
	}

	@Override
	public void removeListener(IModelListener listener)
	{
		this.mModelListeners.remove(listener);
	}

	public void setPersonModelChangeListener(IPersonModelChangeListener listener)
	{
		this.mPersonModelChangeListener = listener;
	}

	@Override
	public IPersonModelChangeListener getListener()
	{
		return this.mPersonModelChangeListener;
	}

	@Override
	public String getPersonModelIdentifier()
	{
		// Null until an id is known, for example on a name-only model before its response arrives.
		return this.mPersonId == null ? null : this.mPersonId.toString();
	}

	@Override
	public String getPersonName()
	{
		return this.mPersonName;
	}

	@Override
	public PersonRole getRole(int idx)
	{
		// Out-of-range indexes give null instead of throwing, for example -1 or getRoleCount().
		return idx >= 0 && idx < this.mRoles.length ? this.mRoles.__get(idx) : null;
	}

	@Override
	public int getRoleCount()
	{
		return this.mRoles.length;
	}

	@Override
	public String getImageUrl(int width, int height)
	{
		// No image model, so no URL (see getContentImageModel).
		return null;
	}

	/**
	 * The person struct of the service carries no image here, so there is none.
	 */
	@Override
	public ContentImageModel getContentImageModel(int width, int height)
	{
		return null;
	}

	@Override
	public double getBirthDate()
	{
		return this.mBirthDate;
	}

	@Override
	public boolean hasBirthDate()
	{
		return this.mHasBirthDate;
	}

	@Override
	public String getBirthPlace()
	{
		return this.mBirthPlace;
	}

	@Override
	public FilmographyModel getFilmographyModel()
	{
		// Created on first request and then reused; null while no person id is known.
		if (this.mFilmographyModel == null && this.mPersonId != null)
		{
			this.mFilmographyModel = new FilmographyModelImpl(this.mPersonId);
		}

		return this.mFilmographyModel;
	}

	@Override
	public boolean isError()
	{
		return this.mIsError;
	}

	@Override
	public ActionListModel getActionListModel()
	{
		return this.mActionListModel;
	}

	@Override
	public InfoCardModel getInfoCardModel()
	{
		return this.mInfoCardModel;
	}

	/**
	 * Takes the first person of the response: its id (when searched by name) and its name.
	 */
	public void handlePersonSearchResponse()
	{
		// The PersonList answer keeps its persons under one field, read here after the audit.
		Person person = null;
		if (this.mQuery != null && this.mQuery.get_response() instanceof PersonList)
		{
			PersonList list = ((PersonList) (this.mQuery.get_response()) );
			list.mDescriptor.auditGetValue(1752, list.mHasCalled.exists(1752), list.mFields.exists(1752));
			Array<Person> persons = ((Array<Person>) (list.mFields.get(1752)) );
			if (persons != null && persons.length > 0)
			{
				person = persons.__get(0);
			}
		}

		// The query is released before any listener is called, whatever the outcome.
		this.mQuery = null;
		if (person == null)
		{
			this.mIsError = true;
			// An empty or non-PersonList answer counts as an error, but the listeners receive a
			// null error object.
			this.notifyError(null);
			return;
		}

		this.mIsError = false;
		// The id is replaced only when the person carries one; otherwise the constructor's id
		// stays.
		if (person.mFields.get(337) != null)
		{
			person.mDescriptor.auditGetValue(337, person.mHasCalled.exists(337), person.mFields.exists(337));
			this.mPersonId = ((Id) (person.mFields.get(337)) );
		}

		if (person.hasFullName())
		{
			this.mPersonName = person.get_fullName();
		}
		else
		{
			String first = person.hasFirst() ? person.get_first() : "";
			String last = person.hasLast() ? haxe.lang.Runtime.toString(person.get_last()) : "";
			// Joins whichever parts exist and trims; first "Ann" with no last name gives "Ann",
			// and neither part gives an empty string.
			this.mPersonName = ( first + " " + last ).trim();
		}

		// Notification order: change listener, then the single listener, then each added listener.
		if (this.mPersonModelChangeListener != null)
		{
			this.mPersonModelChangeListener.onPersonDetailReady();
		}

		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}

		// Iterates over a copy so listeners may add or remove themselves during onModelReady.
		Array<IModelListener> listeners = this.mModelListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			listeners.__get(i++).onModelReady();
		}
	}

	public void handleErrorResponse()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, PersonModelImpl.TAG, "Person search failed."}));
		ModelError error = null;
		// The error carries details only when the answer is a TrioError; otherwise listeners
		// receive null.
		if (this.mQuery != null && this.mQuery.get_response() instanceof TrioError)
		{
			error = ModelErrorImpl.create(((TrioError) (this.mQuery.get_response()) ));
		}

		this.mQuery = null;
		this.mIsError = true;
		this.notifyError(error);
	}

	/**
	 * error may be null; each listener must handle that case.
	 */
	public void notifyError(ModelError error)
	{
		if (this.mListener != null)
		{
			this.mListener.onModelError(error);
		}

		// A copy is walked for the same reason as in handlePersonSearchResponse.
		Array<IModelListener> listeners = this.mModelListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			listeners.__get(i++).onModelError(error);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name-based lookup for the Haxe runtime: listed fields by value, listed methods as bound
		// closures, and every other name sent to the base class.
		switch (field)
		{
			case "mPersonId": return this.mPersonId;
			case "mPersonNameSeed": return this.mPersonNameSeed;
			case "mQuery": return this.mQuery;
			case "mListener": return this.mListener;
			case "mPersonModelChangeListener": return this.mPersonModelChangeListener;
			case "mModelListeners": return this.mModelListeners;
			case "handlePersonSearchResponse":
			case "handleErrorResponse":
			case "start":
			case "stop":
			case "destroy":
			case "getPersonName":
			case "getPersonModelIdentifier":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "handlePersonSearchResponse": this.handlePersonSearchResponse(); return null;
			case "handleErrorResponse": this.handleErrorResponse(); return null;
			case "start": this.start(); return null;
			case "stop": this.stop(); return null;
			case "destroy": this.destroy(); return null;
			case "getPersonName": return this.getPersonName();
			case "getPersonModelIdentifier": return this.getPersonModelIdentifier();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	public static String TAG = "PersonModelImpl";

	public Id mPersonId;

	public String mPersonNameSeed;

	public String mPersonName;

	public IQueryQuestionAnswer mQuery;

	public IModelListener mListener;

	public IPersonModelChangeListener mPersonModelChangeListener;

	public Array<IModelListener> mModelListeners;

	public Array<PersonRole> mRoles;

	public double mBirthDate;

	public boolean mHasBirthDate;

	public String mBirthPlace;

	/**
	 * Set by both response handlers: true after a failed or empty answer, false after a person was
	 * found.
	 */
	public boolean mIsError;

	public FilmographyModelImpl mFilmographyModel;

	public ActionListModel mActionListModel;

	public InfoCardModel mInfoCardModel;

}
