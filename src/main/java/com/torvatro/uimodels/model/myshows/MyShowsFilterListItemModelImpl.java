/*
 * Represents one entry in the My Shows filter list. The entry is either backed by a
 * RecordingFilter record, set through setFilterTypeByRecordingFilter, or given only a type through
 * setFilterTypeByCapablity. When the record is present, the type, category title, category ids, id
 * and active flag are read from its numeric-keyed field map. Each read first calls auditGetValue
 * on the record's descriptor, or first marks the key in mHasCalled. Without a record, the entry
 * falls back to local fields. One of the two setters has to run before the type-dependent getters
 * give meaningful results. select notifies the listener passed at construction, and destroy drops
 * that listener.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.MyShowsModelParams;

public class MyShowsFilterListItemModelImpl extends com.torvatro.uimodels.model.ListItemModel implements com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModel{

    public MyShowsFilterListItemModelImpl(IMyShowsFilterModelListener listener, int index, MyShowsModelParams myShowsChoices)
    {
        com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsFilterListItemModelImpl(this, listener, index, myShowsChoices);
    }

    
    /**
     * A null listener is reported through Asserts.INTERNAL_fail, along with posInfos naming the
     * class, source file and method. The list index and model params are stored as given.
     */
    public static  void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsFilterListItemModelImpl(MyShowsFilterListItemModelImpl __hx_this, IMyShowsFilterModelListener listener, int index, MyShowsModelParams myShowsChoices)
    {
        if ((listener == null)) 
        {
            {
                haxe.lang.DynamicObject posInfos = new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModelImpl", "MyShowsFilterListItemModelImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{44.0});
                com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "listener != null", "listener must be provided.", posInfos);
            }
            
        }
        
        __hx_this.mPrivateListener = listener;
        __hx_this.mListIndex = index;
        __hx_this.mMyShowsChoices = myShowsChoices;
    }

    
    public MyShowsFilterListItemModelImpl(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    
    public static  java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModelImpl(haxe.lang.EmptyObject.EMPTY);
    }

    
    public static  java.lang.Object __hx_create(haxe.root.Array arr)
    {
        // Array element 1 passes through Runtime.toInt because dynamic arrays hold boxed values.
        // Elements 0 and 2 are plain casts.
        return new com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModelImpl(((com.torvatro.uimodels.model.myshows.IMyShowsFilterModelListener) (arr.__get(0)) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(1))) ), ((com.torvatro.uimodels.model.MyShowsModelParams) (arr.__get(2)) ));
    }

    
    /**
     * Tests for equality against a serialized entry and does not order the two. When this entry
     * has a category title, it matches only if the other entry also has one and the titles are
     * equal under valEq, so two category entries with different titles do not match. Otherwise
     * only the filter types are compared.
     */
    public  boolean compareTo(MyShowsFilterListItemSerialized other)
    {
        if (this.hasCategoryTitle()) 
        {
            if (other.hasCategoryTitle) 
            {
                return haxe.lang.Runtime.valEq(this.getCategoryTitle(), other.categoryTitle);
            }
            
            return false;
        }
        
        return this.getType() == other.filterType;
    }

    
    @Override public  void destroy()
    {
        // Dropping the listener breaks the reference back to the owner. A later select would then
        // have no listener to call.
        this.mPrivateListener = null;
    }

    
    @Override public  int getCategoryCount()
    {
        // Counts the entries in the category-id array of the category source. Entries without a
        // category title report 0, as does any entry whose type is not CATEGORY.
        if (this.hasCategoryTitle()) 
        {
            // field 139 holds the category filter source, field 265 its category ids
            com.torvatro.core.trio.RecordingFilter recordingFilter = this.mRecordingFilter;
            recordingFilter.mDescriptor.auditGetValue(139, recordingFilter.mHasCalled.exists(139), recordingFilter.mFields.exists(139));
            com.torvatro.core.trio.CategoryFilterSource filterSource = ((com.torvatro.core.trio.CategoryFilterSource) (recordingFilter.mFields.get(139)) );
            filterSource.mDescriptor.auditGetValue(265, filterSource.mHasCalled.exists(265), filterSource.mFields.exists(265));
            // The field value is cast to a haxe Array, and its length gives the category count.
            return ((haxe.root.Array) (filterSource.mFields.get(265)) ).length;
        }
        else 
        {
            return 0;
        }
        
    }

    
    @Override public  java.lang.String getCategoryIdAt(int index)
    {
        // Returns "" when the entry has no category title or the index is out of range. For
        // example, with 3 ids, indexes 0 to 2 return an id, while -1 and 3 both return "".
        if (this.hasCategoryTitle()) 
        {
            com.torvatro.core.trio.RecordingFilter recordingFilter = this.mRecordingFilter;
            recordingFilter.mDescriptor.auditGetValue(139, recordingFilter.mHasCalled.exists(139), recordingFilter.mFields.exists(139));
            com.torvatro.core.trio.CategoryFilterSource filterSource = ((com.torvatro.core.trio.CategoryFilterSource) (recordingFilter.mFields.get(139)) );
            if ((index >= 0)) 
            {
                // The id array is audited once for the bounds check and again for the element
                // read, so each access to the field is recorded.
                filterSource.mDescriptor.auditGetValue(265, filterSource.mHasCalled.exists(265), filterSource.mFields.exists(265));
                if ((index < ((haxe.root.Array) (filterSource.mFields.get(265)) ).length)) 
                {
                    filterSource.mDescriptor.auditGetValue(265, filterSource.mHasCalled.exists(265), filterSource.mFields.exists(265));
                    // Each element is an Id, returned in its string form.
                    return ((com.torvatro.core.trio.Id) (((haxe.root.Array) (filterSource.mFields.get(265)) ).__get(index)) ).toString();
                }
                
            }
            
        }
        
        return "";
    }

    
    @Override public  java.lang.String getCategoryTitle()
    {
        // Returns "" for entries without a category title, so the result is never null for them.
        if (this.hasCategoryTitle()) 
        {
            // field 143 of the category filter source holds the title
            com.torvatro.core.trio.RecordingFilter recordingFilter = this.mRecordingFilter;
            recordingFilter.mDescriptor.auditGetValue(139, recordingFilter.mHasCalled.exists(139), recordingFilter.mFields.exists(139));
            com.torvatro.core.trio.CategoryFilterSource filterSource = ((com.torvatro.core.trio.CategoryFilterSource) (recordingFilter.mFields.get(139)) );
            filterSource.mDescriptor.auditGetValue(143, filterSource.mHasCalled.exists(143), filterSource.mFields.exists(143));
            return haxe.lang.Runtime.toString(filterSource.mFields.get(143));
        }
        else 
        {
            return "";
        }
        
    }

    @Override public  java.lang.String getId()
    {
        // Unlike the audited reads, this first marks the key in mHasCalled and only audits once it
        // has confirmed that the value is present. Falls back to the parent's id when there is no
        // record or the id is absent.
        com.torvatro.core.trio.RecordingFilter recordingFilter = this.mRecordingFilter;
        if ((recordingFilter != null)) 
        {
            // field 1852 holds the filter id
            recordingFilter.mHasCalled.set(1852, true);
            if (recordingFilter.mFields.get(1852) != null) 
            {
                recordingFilter.mDescriptor.auditGetValue(1852, recordingFilter.mHasCalled.exists(1852), recordingFilter.mFields.exists(1852));
                return ((com.torvatro.core.trio.Id) (recordingFilter.mFields.get(1852)) ).toString();
            }
            
        }
        
        return super.getId();
    }

    
    @Override public  boolean getIsActive()
    {
        com.torvatro.core.trio.RecordingFilter recordingFilter = this.mRecordingFilter;
        if ((recordingFilter == null)) 
        {
            // With no record, the local flag is the only source. setFilterTypeByCapablity sets it
            // to true.
            return this.mIsActive;
        }
        else 
        {
            // field 1648 holds the active flag
            recordingFilter.mDescriptor.auditGetValue(1648, recordingFilter.mHasCalled.exists(1648), recordingFilter.mFields.exists(1648));
            // With a record, its stored flag wins over mIsActive. setIsActive writes to both, so
            // the two agree after any call to it.
            return haxe.lang.Runtime.toBool(recordingFilter.mFields.get(1648));
        }
        
    }

    
    @Override public  int getPosition()
    {
        // Returns the index given at construction, not a value read from the record.
        return this.mListIndex;
    }

    
    public  com.torvatro.core.trio.RecordingFilter getRecordingFilter()
    {
        return this.mRecordingFilter;
    }

    
    @Override public  MyShowsFilterType getType()
    {
        return this.mFilterType;
    }

    
    /**
     * Converts a record's filter type to the list's type. Most types map to the same name, but
     * EPISODIC_SHOWS becomes TV_SERIES, PARTIALLY_VIEWED becomes PAUSED and OTHER_BODIES becomes
     * DEVICES. A record with no type maps to ALL, while a type missing from the switch maps to
     * null.
     */
    public  MyShowsFilterType getTypeFromFilter(com.torvatro.core.trio.RecordingFilter filter)
    {
        if ((filter == null)) 
        {
            return null;
        }
        
        // field 1851 holds the filter type
        filter.mDescriptor.auditGetValue(1851, filter.mHasCalled.exists(1851), filter.mFields.exists(1851));
        com.torvatro.core.trio.RecordingFilterType type = ((com.torvatro.core.trio.RecordingFilterType) (filter.mFields.get(1851)) );
        if ((type == null)) 
        {
            // A missing type is treated as the catch-all ALL filter, not as an error.
            return com.torvatro.uimodels.model.myshows.MyShowsFilterType.ALL;
        }
        
        switch (type) {
            case EPISODIC_SHOWS:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.TV_SERIES;
            }
            
            
            case GOING_AWAY_SOON:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.GOING_AWAY_SOON;
            }
            
            
            case PARTIALLY_VIEWED:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.PAUSED;
            }
            
            
            case SUGGESTIONS:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.SUGGESTIONS;
            }
            
            
            case RECORDINGS:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.RECORDINGS;
            }
            
            
            case OTHER_BODIES:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.DEVICES;
            }
            
            
            case CATEGORY:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.CATEGORY;
            }
            
            
            case CONTINUE_WATCHING:
            {
                return com.torvatro.uimodels.model.myshows.MyShowsFilterType.CONTINUE_WATCHING;
            }
            
            
            default:
            {
                // Returning null leaves mFilterType null, so isFilterUngrouped reports false and
                // hasCategoryTitle reports false.
                return null;
            }
            
        }
        
    }

    
    @Override public  boolean hasCategoryTitle()
    {
        // Only CATEGORY entries can have a title. The key is marked as read in mHasCalled, and
        // presence is tested without an audit call.
        if (( this.mFilterType == com.torvatro.uimodels.model.myshows.MyShowsFilterType.CATEGORY )) 
        {
            com.torvatro.core.trio.RecordingFilter recordingFilter = this.mRecordingFilter;
            recordingFilter.mHasCalled.set(139, true);
            return recordingFilter.mFields.get(139) != null;
        }
        
        return false;
    }

    
    @Override public  boolean isFilterUngrouped()
    {
        // Returns false when there is no type or when the model params do not support ungrouped
        // filters. Otherwise only GOING_AWAY_SOON, SUGGESTIONS and PAUSED return true. For
        // example, a record of type PARTIALLY_VIEWED maps to PAUSED and is ungrouped when support
        // is on.
        if ((this.mFilterType == null)) 
        {
            return false;
        }
        
        if ( ! (this.mMyShowsChoices.supportUngroupedFilters) ) 
        {
            return false;
        }
        
        switch (this.mFilterType) {
            case GOING_AWAY_SOON:case SUGGESTIONS:case PAUSED:
            {
                return true;
            }
            
            
            default:
            {
                return false;
            }
            
        }
        
    }

    
    @Override public  void select()
    {
        // Passes this entry to the listener, which receives the newly chosen filter.
        this.mPrivateListener.onFilterChanged(this);
    }

    
    /**
     * Used for entries that have no record. Sets the type directly and marks the entry active.
     * Because mRecordingFilter stays null, getIsActive returns this local flag.
     */
    public  void setFilterTypeByCapablity(MyShowsFilterType filterType)
    {
        this.mFilterType = filterType;
        this.mIsActive = true;
    }

    
    /**
     * A null filter is reported through Asserts.INTERNAL_fail before assignment. The record is
     * stored before the type is derived, because getTypeFromFilter reads it.
     */
    public  void setFilterTypeByRecordingFilter(com.torvatro.core.trio.RecordingFilter filter)
    {
        if ((filter == null)) 
        {
            {
                haxe.lang.DynamicObject posInfos = new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModelImpl", "MyShowsFilterListItemModelImpl.hx", "setFilterTypeByRecordingFilter"}, new java.lang.String[]{"lineNumber"}, new double[]{52.0});
                com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "filter != null", "null filter not allowed here", posInfos);
            }
            
        }
        
        this.mRecordingFilter = filter;
        this.mFilterType = this.getTypeFromFilter(this.mRecordingFilter);
    }

    
    @Override public  void setIsActive(boolean isActive)
    {
        // The local flag is always updated, so getIsActive still answers correctly once no record
        // is attached.
        this.mIsActive = isActive;
        com.torvatro.core.trio.RecordingFilter recordingFilter = this.mRecordingFilter;
        if ((recordingFilter != null)) 
        {
            // The value is boxed because the field map holds objects. The write is audited before
            // it is stored.
            java.lang.Boolean activeValue = isActive;
            recordingFilter.mDescriptor.auditSetValue(1648, activeValue);
            recordingFilter.mFields.set(1648, activeValue);
        }
        
    }

    @Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        // Unlike the hash-based dispatch in this file, this switches on the string directly. Any
        // name not listed here goes to the parent.
        switch (field) {
            case "mIsActive":
            {
                // Dynamic values arrive boxed, so the boolean and int fields are converted through
                // Runtime.toBool and Runtime.toInt.
                this.mIsActive = ((boolean) (haxe.lang.Runtime.toBool(value)) );
                return value;
            }
            
            
            case "mMyShowsChoices":
            {
                this.mMyShowsChoices = ((com.torvatro.uimodels.model.MyShowsModelParams) (value) );
                return value;
            }
            
            
            case "mPrivateListener":
            {
                this.mPrivateListener = ((com.torvatro.uimodels.model.myshows.IMyShowsFilterModelListener) (value) );
                return value;
            }
            
            
            case "mListIndex":
            {
                this.mListIndex = ((int) (haxe.lang.Runtime.toInt(value)) );
                return value;
            }
            
            
            case "mRecordingFilter":
            {
                this.mRecordingFilter = ((com.torvatro.core.trio.RecordingFilter) (value) );
                return value;
            }
            
            
            case "mFilterType":
            {
                this.mFilterType = ((com.torvatro.uimodels.model.myshows.MyShowsFilterType) (value) );
                return value;
            }
            
            
            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }
            
        }
        
    }

    
    /**
     * A numeric fast path for the one numeric field. A double is narrowed to int by a cast that
     * truncates it, so 2.7 is stored as 2.
     */
    @Override public  double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
    {
        switch (field.hashCode()) {
            case 814253287:
            {
                if (field.equals("mListIndex")) 
                {
                    this.mListIndex = ((int) (value) );
                    return value;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_setField_f(field, value, handleProperties);
    }

    
    @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Method names return a haxe Closure bound to this instance. Field names return the
        // current value. Unknown names go to the parent.
        switch (field) {
            case "getRecordingFilter":
            {
                return new haxe.lang.Closure(this, "getRecordingFilter");
            }
            
            
            case "getPosition":
            {
                return new haxe.lang.Closure(this, "getPosition");
            }
            
            
            case "compareTo":
            {
                return new haxe.lang.Closure(this, "compareTo");
            }
            
            
            case "select":
            {
                return new haxe.lang.Closure(this, "select");
            }
            
            
            case "getCategoryCount":
            {
                return new haxe.lang.Closure(this, "getCategoryCount");
            }
            
            
            case "getCategoryTitle":
            {
                return new haxe.lang.Closure(this, "getCategoryTitle");
            }
            
            
            case "mIsActive":
            {
                return this.mIsActive;
            }
            
            
            case "mMyShowsChoices":
            {
                return this.mMyShowsChoices;
            }
            
            
            case "getType":
            {
                return new haxe.lang.Closure(this, "getType");
            }
            
            
            case "getTypeFromFilter":
            {
                return new haxe.lang.Closure(this, "getTypeFromFilter");
            }
            
            
            case "mPrivateListener":
            {
                return this.mPrivateListener;
            }
            
            
            case "getId":
            {
                return new haxe.lang.Closure(this, "getId");
            }
            
            
            case "mListIndex":
            {
                return this.mListIndex;
            }
            
            
            case "isFilterUngrouped":
            {
                return new haxe.lang.Closure(this, "isFilterUngrouped");
            }
            
            
            case "setFilterTypeByRecordingFilter":
            {
                return new haxe.lang.Closure(this, "setFilterTypeByRecordingFilter");
            }
            
            
            case "setIsActive":
            {
                return new haxe.lang.Closure(this, "setIsActive");
            }
            
            
            case "getIsActive":
            {
                return new haxe.lang.Closure(this, "getIsActive");
            }
            
            
            case "destroy":
            {
                return new haxe.lang.Closure(this, "destroy");
            }
            
            
            case "hasCategoryTitle":
            {
                return new haxe.lang.Closure(this, "hasCategoryTitle");
            }
            
            
            case "setFilterTypeByCapablity":
            {
                return new haxe.lang.Closure(this, "setFilterTypeByCapablity");
            }
            
            
            case "mRecordingFilter":
            {
                return this.mRecordingFilter;
            }
            
            
            case "getCategoryIdAt":
            {
                return new haxe.lang.Closure(this, "getCategoryIdAt");
            }
            
            
            case "mFilterType":
            {
                return this.mFilterType;
            }
            
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
            
        }
        
    }

    
    @Override public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
    {
        // Returns mListIndex widened to double for numeric dynamic reads. Other names go to the
        // parent.
        switch (field.hashCode()) {
            case 814253287:
            {
                if (field.equals("mListIndex")) 
                {
                    return ((double) (this.mListIndex) );
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }

    
    @Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        // Dispatches a dynamic call by name, unboxing arguments from dynargs as each method needs
        // them.
        switch (field) {
            case "getRecordingFilter":
            {
                return this.getRecordingFilter();
            }
            
            
            case "getId":case "getPosition":case "destroy":
            {
                // These three method names are passed to Runtime.slowCallField instead of being
                // called directly.
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            }
            
            
            case "compareTo":
            {
                return this.compareTo(((com.torvatro.uimodels.model.myshows.MyShowsFilterListItemSerialized) (dynargs.__get(0)) ));
            }
            
            
            case "select":
            {
                this.select();
                // The void methods here break out of the switch and fall through to the final
                // return null.
                break;
            }
            
            
            case "getCategoryCount":
            {
                return this.getCategoryCount();
            }
            
            
            case "getCategoryTitle":
            {
                return this.getCategoryTitle();
            }
            
            
            case "getType":
            {
                return this.getType();
            }
            
            
            case "getTypeFromFilter":
            {
                return this.getTypeFromFilter(((com.torvatro.core.trio.RecordingFilter) (dynargs.__get(0)) ));
            }
            
            
            case "isFilterUngrouped":
            {
                return this.isFilterUngrouped();
            }
            
            
            case "setFilterTypeByRecordingFilter":
            {
                this.setFilterTypeByRecordingFilter(((com.torvatro.core.trio.RecordingFilter) (dynargs.__get(0)) ));
                break;
            }
            
            
            case "setIsActive":
            {
                this.setIsActive(((boolean) (haxe.lang.Runtime.toBool(dynargs.__get(0))) ));
                break;
            }
            
            
            case "getIsActive":
            {
                return this.getIsActive();
            }
            
            
            case "hasCategoryTitle":
            {
                return this.hasCategoryTitle();
            }
            
            
            case "setFilterTypeByCapablity":
            {
                this.setFilterTypeByCapablity(((com.torvatro.uimodels.model.myshows.MyShowsFilterType) (dynargs.__get(0)) ));
                break;
            }
            
            
            case "getCategoryIdAt":
            {
                return this.getCategoryIdAt(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
            }
            
            
            default:
            {
                return super.__hx_invokeField(field, dynargs);
            }
            
        }
        
        return null;
    }

    
    @Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        // Adds this class's field names, then lets the parent append its own.
        baseArr.push("mMyShowsChoices");
        baseArr.push("mIsActive");
        baseArr.push("mListIndex");
        baseArr.push("mFilterType");
        baseArr.push("mPrivateListener");
        baseArr.push("mRecordingFilter");
        super.__hx_getFields(baseArr);
    }

    
    /**
     * The position reported by getPosition, fixed at construction.
     */
    public int mListIndex;

    /**
     * Null until setFilterTypeByRecordingFilter is called. When it is present, it takes precedence
     * for the id and the active flag.
     */
    public com.torvatro.core.trio.RecordingFilter mRecordingFilter;

    /**
     * The fallback active flag, read only when there is no record.
     */
    public boolean mIsActive;

    /**
     * Null until one of the two type setters runs, or when a record's type has no mapping.
     */
    public MyShowsFilterType mFilterType;

    /**
     * Read only for supportUngroupedFilters in isFilterUngrouped.
     */
    public MyShowsModelParams mMyShowsChoices;

    /**
     * Set at construction, called by select and cleared by destroy.
     */
    public IMyShowsFilterModelListener mPrivateListener;

}
