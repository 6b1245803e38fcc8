/*
 * Presents several InfoCardModelProviderList instances as one continuous list whose indices run
 * through each list in turn. Each list is wrapped when the object is built. Counts, lookups and
 * listener registration all walk the wrappers in order, and a list reporting a negative count adds
 * nothing to the running offset. tryToStartNextProvider and tryToStartPreviousProvider start a
 * neighbouring list when the current index nears an edge of the list that holds it. The backward
 * case records that list in mLoadedProvider, so that
 * getNewCurrentIndexIfPreviousProviderModelStarted can later shift the caller's index by the items
 * now placed ahead of it.
 */
package com.torvatro.uimodels.model.infocard;

import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Combines several provider lists into one list so that they can be loaded one after another. When the current index
 * comes within ITEM_COUNT_BEFORE_MODEL_START items of the end of a list, the following list is started; when it comes
 * within ITEM_COUNT_BEFORE_MODEL_START items of the start of a list, the preceding list is started.
 *
 * Lists in the middle that were never reached can therefore still be fetched when the user moves back to them.
 */
public class CollectionInfoCardModelProviderListImpl extends ListModelBaseImpl
        implements InfoCardModelProviderListInternal {
    /**
     * Reflection metadata, built once in the static block, that tags
     * createInfoCardModelProviderListWrapper with test_overridable.
     */
    public static Object __meta__;
    /**
     * Distance in items from a list's edge at which a neighbouring list is started. The
     * initializer sets it to 5, and it can also be read and written by name through the reflective
     * accessors, which moves both trigger points.
     */
    public int ITEM_COUNT_BEFORE_MODEL_START;
    /**
     * The earlier list most recently started by tryToStartPreviousProvider. It is kept until
     * getNewCurrentIndexIfPreviousProviderModelStarted sees that it has items, and is null
     * otherwise.
     */
    public InfoCardModelProviderList mLoadedProvider;
    /**
     * One wrapper per source list, in the order passed to the constructor; this order defines the
     * combined index space.
     */
    public Array<InfoCardModelProviderListWrapper> mProviderWrappers;

    static {
        DynamicObject overridableMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
                new String[0], new double[0]);
        DynamicObject fieldsMeta = new DynamicObject(new String[]{"createInfoCardModelProviderListWrapper"},
                new Object[]{overridableMeta}, new String[0], new double[0]);
        // The nesting is fields, then method name, then tag, so the tag is found under
        // fields.createInfoCardModelProviderListWrapper.
        __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
    }

    /**
     * Builds an instance without running the initializer, so ITEM_COUNT_BEFORE_MODEL_START stays 0
     * and both reference fields stay null; __hx_createEmpty uses this.
     */
    public CollectionInfoCardModelProviderListImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public CollectionInfoCardModelProviderListImpl(Array<InfoCardModelProviderList> providers) {
        super(EmptyObject.EMPTY);
        // The Java super call passes only the empty marker; all real setup, including the base
        // class's, happens in this static initializer.
        __hx_ctor_com_torvatro_uimodels_model_infocard_CollectionInfoCardModelProviderListImpl(this, providers);
    }

    public static Object __hx_create(Array args) {
        // Reflective factory that takes the provider array from the first argument.
        return new CollectionInfoCardModelProviderListImpl((Array) args.__get(0));
    }

    public static Object __hx_createEmpty() {
        return new CollectionInfoCardModelProviderListImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_infocard_CollectionInfoCardModelProviderListImpl(CollectionInfoCardModelProviderListImpl impl,
            Array<InfoCardModelProviderList> providers) {
        // Sets the trigger distance and clears the record before the base setup runs and before
        // any provider is wrapped.
        impl.ITEM_COUNT_BEFORE_MODEL_START = 5;
        impl.mLoadedProvider = null;
        // A null providers array is reported through Asserts.INTERNAL_fail together with its
        // source location.
        if (providers == null) {
            Asserts.INTERNAL_fail(false, false, "providers != null", "Providers should not be null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.infocard.CollectionInfoCardModelProviderListImpl",
                    "CollectionInfoCardModelProviderListImpl.hx", "new"}, new String[]{"lineNumber"},
                    new double[]{16.0}));
        }
        ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(impl);
        impl.mProviderWrappers = new Array<>(new InfoCardModelProviderListWrapper[0]);
        int index = 0;
        while (index < providers.length) {
            InfoCardModelProviderList provider = providers.__get(index);
            index++;
            // Wrappers come from the factory method rather than being built directly, so an
            // override of it decides the wrapper type for every entry.
            InfoCardModelProviderListWrapper providerWrapper = impl.createInfoCardModelProviderListWrapper(provider);
            impl.mProviderWrappers.push(providerWrapper);
        }
    }

    /**
     * Reflective read by name. Methods come back as Closures bound to this instance, fields as
     * their current values, and unknown names go to the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "getInfoCardViewAllProvider":
                return new Closure(this, "getInfoCardViewAllProvider");
            case "getInfoCardModelProvider":
                return new Closure(this, "getInfoCardModelProvider");
            case "ITEM_COUNT_BEFORE_MODEL_START":
                return ITEM_COUNT_BEFORE_MODEL_START;
            case "tryToStartPreviousProvider":
                return new Closure(this, "tryToStartPreviousProvider");
            case "mLoadedProvider":
                return mLoadedProvider;
            case "removeListener":
                return new Closure(this, "removeListener");
            case "mProviderWrappers":
                return mProviderWrappers;
            case "addListener":
                return new Closure(this, "addListener");
            case "createInfoCardModelProviderListWrapper":
                return new Closure(this, "createInfoCardModelProviderListWrapper");
            case "getNewCurrentIndexIfPreviousProviderModelStarted":
                return new Closure(this, "getNewCurrentIndexIfPreviousProviderModelStarted");
            case "tryToStartNextProvider":
                return new Closure(this, "tryToStartNextProvider");
            case "getCount":
                return new Closure(this, "getCount");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        // Numeric fast path that serves only ITEM_COUNT_BEFORE_MODEL_START; the hash comparison
        // rejects most other names before the string compare.
        if (field.hashCode() != -1017770040 || !field.equals("ITEM_COUNT_BEFORE_MODEL_START")) {
            return super.__hx_getField_f(field, throwErrors, handleProperties);
        }
        return ITEM_COUNT_BEFORE_MODEL_START;
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // This class's three field names go into the array ahead of the names the base class
        // appends.
        baseArr.push("ITEM_COUNT_BEFORE_MODEL_START");
        baseArr.push("mLoadedProvider");
        baseArr.push("mProviderWrappers");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_invokeField(String field, Array args) {
        int hashCode = field.hashCode();
        // The hash switch picks a candidate name and equals confirms it, since different names can
        // share a hash; untyped arguments are converted with Runtime.toInt and toBool.
        switch (hashCode) {
            case -1958268455:
                if (field.equals("getInfoCardViewAllProvider")) {
                    return getInfoCardViewAllProvider();
                }
                break;
            case -1312474554:
                if (field.equals("getInfoCardModelProvider")) {
                    return getInfoCardModelProvider(haxe.lang.Runtime.toInt(args.__get(0)),
                            haxe.lang.Runtime.toBool(args.__get(1)));
                }
                break;
            case -639024492:
                if (field.equals("tryToStartPreviousProvider")) {
                    tryToStartPreviousProvider(haxe.lang.Runtime.toInt(args.__get(0)));
                    return null;
                }
                break;
            case -248292008:
            case 371880053:
            case 1950676825:
                // removeListener, addListener and getCount share this branch and are called
                // through Runtime.slowCallField instead of directly.
                if (hashCode == -248292008 && field.equals("removeListener")
                        || hashCode == 371880053 && field.equals("addListener") || field.equals("getCount")) {
                    return haxe.lang.Runtime.slowCallField(this, field, args);
                }
                break;
            case 755400085:
                if (field.equals("createInfoCardModelProviderListWrapper")) {
                    return createInfoCardModelProviderListWrapper((InfoCardModelProviderList) args.__get(0));
                }
                break;
            case 797299264:
                if (field.equals("getNewCurrentIndexIfPreviousProviderModelStarted")) {
                    return getNewCurrentIndexIfPreviousProviderModelStarted(haxe.lang.Runtime.toInt(args.__get(0)));
                }
                break;
            case 1704426640:
                if (field.equals("tryToStartNextProvider")) {
                    tryToStartNextProvider(haxe.lang.Runtime.toInt(args.__get(0)));
                    return null;
                }
                break;
            default:
                break;
        }
        return super.__hx_invokeField(field, args);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        int hashCode = field.hashCode();
        if (hashCode != -1017770040) {
            if (hashCode != -479408413) {
                if (hashCode == -104545826 && field.equals("mProviderWrappers")) {
                    mProviderWrappers = (Array) value;
                    return value;
                }
            } else if (field.equals("mLoadedProvider")) {
                mLoadedProvider = (InfoCardModelProviderList) value;
                return value;
            }
        } else if (field.equals("ITEM_COUNT_BEFORE_MODEL_START")) {
            // The untyped value is converted with Runtime.toInt before it is stored.
            ITEM_COUNT_BEFORE_MODEL_START = haxe.lang.Runtime.toInt(value);
            return value;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        if (field.hashCode() != -1017770040 || !field.equals("ITEM_COUNT_BEFORE_MODEL_START")) {
            return super.__hx_setField_f(field, value, handleProperties);
        }
        // The cast truncates toward zero, so 5.9 is stored as 5, while the double that was passed
        // is returned.
        ITEM_COUNT_BEFORE_MODEL_START = (int) value;
        return value;
    }

    /**
     * Called once per provider by the initializer; the __meta__ tag marks it as the point to
     * override.
     */
    public InfoCardModelProviderListWrapper createInfoCardModelProviderListWrapper(InfoCardModelProviderList providerList) {
        return new InfoCardModelProviderListWrapper(providerList);
    }

    @Override
    public int getCount() {
        Array<InfoCardModelProviderListWrapper> providerWrappers = this.mProviderWrappers;
        int count = 0;
        int listNumber = 0;
        while (listNumber < providerWrappers.length) {
            InfoCardModelProviderListWrapper providerWrapper = providerWrappers.__get(listNumber);
            listNumber++;
            InfoCardModelProviderList provider = providerWrapper.getProvider();
            if (provider.getCount() >= 0) {
                count += provider.getCount();
            }
        }
        return count;
    }

    @Override
    public InfoCardModelProvider getInfoCardModelProvider(int index, boolean preload) {
        Array<InfoCardModelProviderListWrapper> providerWrappers = this.mProviderWrappers;
        int countProcessed = 0;
        int listNumber = 0;
        while (listNumber < providerWrappers.length) {
            InfoCardModelProviderListWrapper providerWrapper = providerWrappers.__get(listNumber);
            listNumber++;
            InfoCardModelProviderList provider = providerWrapper.getProvider();
            if (provider.getCount() > index - countProcessed) {
                return provider.getInfoCardModelProvider(index - countProcessed, preload);
            }
            if (provider.getCount() >= 0) {
                countProcessed += provider.getCount();
            }
        }
        return null;
    }

    @Override
    public InfoCardModelProvider getInfoCardViewAllProvider() {
        // The combined list offers no view-all entry of its own.
        return null;
    }

    @Override
    public int getNewCurrentIndexIfPreviousProviderModelStarted(int index) {
        InfoCardModelProviderList loadedProvider = this.mLoadedProvider;
        if (loadedProvider != null && loadedProvider.getCount() > 0) {
            index += this.mLoadedProvider.getCount();
            this.mLoadedProvider = null;
        }
        return index;
    }

    @Override
    public void addListener(IListModelListener listener) {
        Array<InfoCardModelProviderListWrapper> providerWrappers = this.mProviderWrappers;
        int listNumber = 0;
        int index = 0;
        while (listNumber < providerWrappers.length) {
            InfoCardModelProviderListWrapper providerWrapper = providerWrappers.__get(listNumber);
            listNumber++;
            ListModelListenerWrapper listenerWrapper = new ListModelListenerWrapper(listener, this.mProviderWrappers, index);
            providerWrapper.addListenerWrapper(listenerWrapper);
            index++;
        }
    }

    @Override
    public void removeListener(IListModelListener listener) {
        Array<InfoCardModelProviderListWrapper> providerWrappers = this.mProviderWrappers;
        int listNumber = 0;
        while (listNumber < providerWrappers.length) {
            InfoCardModelProviderListWrapper providerWrapper = providerWrappers.__get(listNumber);
            listNumber++;
            providerWrapper.removeListenerWrapper(providerWrapper.getListenerWrapper());
        }
    }

    @Override
    public void tryToStartNextProvider(int currentIndex) {
        int length = mProviderWrappers.length;
        int countProcessed = 0;
        int listNumber = 0;
        while (listNumber < length) {
            InfoCardModelProviderListWrapper providerWrapper = mProviderWrappers.__get(listNumber);
            InfoCardModelProviderList provider = providerWrapper.getProvider();
            if (provider.getCount() > currentIndex - countProcessed) {
                if (((currentIndex - countProcessed) + ITEM_COUNT_BEFORE_MODEL_START) > provider.getCount()) {
                    // need to make sure we start the next provider now
                    int listNumberToStart = listNumber + 1;
                    // The bounds and null checks keep the last list from reaching past the array;
                    // only a neighbour still reporting -1 is started, and one with any other count
                    // is left alone.
                    if (listNumberToStart < mProviderWrappers.length && mProviderWrappers.__get(listNumberToStart) != null
                            && mProviderWrappers.__get(listNumberToStart).getProvider().getCount() == -1) {
                        mProviderWrappers.__get(listNumberToStart).getProvider().start();
                    }
                }

                break;
            }

            if (provider.getCount() >= 0) {
                countProcessed += provider.getCount();
            }
            listNumber++;
        }
    }

    @Override
    public void tryToStartPreviousProvider(int currentIndex) {
        int length = mProviderWrappers.length;
        int countProcessed = 0;
        int listNumber = 0;
        while (listNumber < length) {
            InfoCardModelProviderListWrapper providerWrapper = mProviderWrappers.__get(listNumber);
            InfoCardModelProviderList provider = providerWrapper.getProvider();
            if (provider.getCount() > currentIndex - countProcessed) {
                if (((currentIndex - countProcessed) - ITEM_COUNT_BEFORE_MODEL_START) < 0) {
                    // need to make sure we start the previous provider now
                    int listNumberToStart = listNumber - 1;
                    if (listNumberToStart >= 0 && mProviderWrappers.__get(listNumberToStart) != null
                            && mProviderWrappers.__get(listNumberToStart).getProvider().getCount() == -1) {
                        // The list is recorded, and its listener wrapper is set with
                        // setNotifyOnIdsReady before start() is called;
                        // getNewCurrentIndexIfPreviousProviderModelStarted later reads the record
                        // to shift the index.
                        mLoadedProvider = mProviderWrappers.__get(listNumberToStart).getProvider();
                        mProviderWrappers.__get(listNumberToStart).getListenerWrapper().setNotifyOnIdsReady();
                        mLoadedProvider.start();
                    }
                }
                break;
            }
            if (provider.getCount() >= 0) {
                countProcessed += provider.getCount();
            }
            listNumber++;
        }
    }
}
