/*
 * Holds the parts of an error reply (message, additional info, internal error, original URI,
 * source and timestamp), each kept as a cereal.SimpleElement; SeaChangeRequest casts its inflated
 * error body to this type. Each getter returns the element's value, or null when the element is
 * missing. Each setter creates the element on first use and then only changes its value in place.
 * Name-based __hx_setField stores element objects directly, while __hx_invokeField routes set
 * calls with strings, so elements and plain strings come in by different paths.
 */
package com.torvatro.uimodels.stream.seachange;

public class SeaChangeSessionErrorResponse extends haxe.lang.HxObject
{
    /**
     * Both constructors end in the same state, because the static initializer does nothing, and
     * all six elements start null.
     */
    public SeaChangeSessionErrorResponse(haxe.lang.EmptyObject empty)
    {
    }
    
    
    public SeaChangeSessionErrorResponse()
    {
        com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse.__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeSessionErrorResponse(this);
    }
    
    
    /**
     * Empty, so no element exists until a setter or a name-based write creates one.
     */
    public static void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeSessionErrorResponse(com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse response)
    {
    }
    
    
    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse(haxe.lang.EmptyObject.EMPTY);
    }
    
    
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse();
    }
    
    
    /**
     * A missing element and an element whose value is null both read as null through the matching
     * getter.
     */
    public cereal.SimpleElement message;
    
    public cereal.SimpleElement additionalInfo;
    
    public cereal.SimpleElement internalError;
    
    public cereal.SimpleElement originalUri;
    
    public cereal.SimpleElement source;
    
    public cereal.SimpleElement timestamp;
    
    public java.lang.String getTimestamp()
    {
        // Null-safe: a missing element gives null instead of throwing, and the same holds for
        // every getter below.
        return (((this.timestamp != null)) ? (this.timestamp.value) : null);
    }
    
    
    public java.lang.String getSource()
    {
        return (((this.source != null)) ? (this.source.value) : null);
    }
    
    
    public java.lang.String getOriginalUri()
    {
        return (((this.originalUri != null)) ? (this.originalUri.value) : null);
    }
    
    
    public java.lang.String getInternalError()
    {
        return (((this.internalError != null)) ? (this.internalError.value) : null);
    }
    
    
    public java.lang.String getAdditionalInfo()
    {
        return (((this.additionalInfo != null)) ? (this.additionalInfo.value) : null);
    }
    
    
    public java.lang.String getMessage()
    {
        return (((this.message != null)) ? (this.message.value) : null);
    }
    
    
    public void setTimestamp(java.lang.String val)
    {
        if ((this.timestamp == null))
        {
            // The first call wraps the value in a new SimpleElement, and later calls keep that
            // object and replace only its value. For example, setTimestamp("a") then
            // setTimestamp("b") leaves one element whose value is "b", and anyone holding it sees
            // the change.
            this.timestamp = new cereal.SimpleElement(haxe.lang.Runtime.toString(val));
        }
        else
        {
            // Passing null keeps the element and sets its value to null, so getTimestamp then
            // returns null.
            this.timestamp.value = val;
        }
        
    }
    
    
    public void setSource(java.lang.String val)
    {
        if ((this.source == null))
        {
            // Same create-or-update rule as setTimestamp, so a held source element sees later
            // changes.
            this.source = new cereal.SimpleElement(haxe.lang.Runtime.toString(val));
        }
        else
        {
            this.source.value = val;
        }
        
    }
    
    
    public void setOriginalUri(java.lang.String val)
    {
        if ((this.originalUri == null))
        {
            // Same create-or-update rule; the element object survives later calls.
            this.originalUri = new cereal.SimpleElement(haxe.lang.Runtime.toString(val));
        }
        else
        {
            this.originalUri.value = val;
        }
        
    }
    
    
    public void setInternalError(java.lang.String val)
    {
        if ((this.internalError == null))
        {
            // Same create-or-update rule as the other setters.
            this.internalError = new cereal.SimpleElement(haxe.lang.Runtime.toString(val));
        }
        else
        {
            this.internalError.value = val;
        }
        
    }
    
    
    public void setAdditionalInfo(java.lang.String val)
    {
        if ((this.additionalInfo == null))
        {
            // Same create-or-update rule as the other setters.
            this.additionalInfo = new cereal.SimpleElement(haxe.lang.Runtime.toString(val));
        }
        else
        {
            this.additionalInfo.value = val;
        }
        
    }
    
    
    public void setMessage(java.lang.String val)
    {
        if ((this.message == null))
        {
            // Same create-or-update rule; getMessage reads back whatever value was set last.
            this.message = new cereal.SimpleElement(haxe.lang.Runtime.toString(val));
        }
        else
        {
            this.message.value = val;
        }
        
    }
    
    
    @Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "additionalInfo":
            {
                // Stores the element object as given, so the value must be a SimpleElement or
                // null, and a plain String fails the cast; the other field cases below follow the
                // same rule.
                this.additionalInfo = ((cereal.SimpleElement) (value));
                return value;
            }
            
            
            case "source":
            {
                this.source = ((cereal.SimpleElement) (value));
                return value;
            }
            
            
            case "timestamp":
            {
                this.timestamp = ((cereal.SimpleElement) (value));
                return value;
            }
            
            
            case "message":
            {
                this.message = ((cereal.SimpleElement) (value));
                return value;
            }
            
            
            case "originalUri":
            {
                this.originalUri = ((cereal.SimpleElement) (value));
                return value;
            }
            
            
            case "internalError":
            {
                this.internalError = ((cereal.SimpleElement) (value));
                return value;
            }
            
            
            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }
        
        }
    }
    
    
    @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            // Getter and setter names return a Closure bound to this object, while field names
            // return the SimpleElement itself rather than its string.
            case "getAdditionalInfo":
            {
                return new haxe.lang.Closure(this, "getAdditionalInfo");
            }
            
            
            case "setInternalError":
            {
                return new haxe.lang.Closure(this, "setInternalError");
            }
            
            
            case "additionalInfo":
            {
                return this.additionalInfo;
            }
            
            
            case "source":
            {
                return this.source;
            }
            
            
            case "setOriginalUri":
            {
                return new haxe.lang.Closure(this, "setOriginalUri");
            }
            
            
            case "setMessage":
            {
                return new haxe.lang.Closure(this, "setMessage");
            }
            
            
            case "getTimestamp":
            {
                return new haxe.lang.Closure(this, "getTimestamp");
            }
            
            
            case "timestamp":
            {
                return this.timestamp;
            }
            
            
            case "setSource":
            {
                return new haxe.lang.Closure(this, "setSource");
            }
            
            
            case "getInternalError":
            {
                return new haxe.lang.Closure(this, "getInternalError");
            }
            
            
            case "getSource":
            {
                return new haxe.lang.Closure(this, "getSource");
            }
            
            
            case "message":
            {
                return this.message;
            }
            
            
            case "getOriginalUri":
            {
                return new haxe.lang.Closure(this, "getOriginalUri");
            }
            
            
            case "setTimestamp":
            {
                return new haxe.lang.Closure(this, "setTimestamp");
            }
            
            
            case "originalUri":
            {
                return this.originalUri;
            }
            
            
            case "internalError":
            {
                return this.internalError;
            }
            
            
            case "getMessage":
            {
                return new haxe.lang.Closure(this, "getMessage");
            }
            
            
            case "setAdditionalInfo":
            {
                return new haxe.lang.Closure(this, "setAdditionalInfo");
            }
            
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
        
        }
    }
    
    
    @Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynamicArgs)
    {
        switch (field)
        {
            case "getAdditionalInfo":
            {
                return this.getAdditionalInfo();
            }
            
            
            case "setInternalError":
            {
                // The argument goes through Runtime.toString, so the setter receives a String and
                // creates or updates the element as usual.
                this.setInternalError(haxe.lang.Runtime.toString(dynamicArgs.__get(0)));
                return null;
            }
            
            
            case "setOriginalUri":
            {
                this.setOriginalUri(haxe.lang.Runtime.toString(dynamicArgs.__get(0)));
                return null;
            }
            
            
            case "setMessage":
            {
                this.setMessage(haxe.lang.Runtime.toString(dynamicArgs.__get(0)));
                return null;
            }
            
            
            case "getTimestamp":
            {
                return this.getTimestamp();
            }
            
            
            case "setSource":
            {
                this.setSource(haxe.lang.Runtime.toString(dynamicArgs.__get(0)));
                return null;
            }
            
            
            case "getInternalError":
            {
                return this.getInternalError();
            }
            
            
            case "getSource":
            {
                return this.getSource();
            }
            
            
            case "getOriginalUri":
            {
                return this.getOriginalUri();
            }
            
            
            case "setTimestamp":
            {
                this.setTimestamp(haxe.lang.Runtime.toString(dynamicArgs.__get(0)));
                return null;
            }
            
            
            case "getMessage":
            {
                return this.getMessage();
            }
            
            
            case "setAdditionalInfo":
            {
                this.setAdditionalInfo(haxe.lang.Runtime.toString(dynamicArgs.__get(0)));
                return null;
            }
            
            
            default:
            {
                return super.__hx_invokeField(field, dynamicArgs);
            }
        
        }
    }
    
    
    /**
     * Lists the six element fields, but none of the accessor names, before the superclass adds its
     * own.
     */
    @Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        baseArr.push("message");
        baseArr.push("additionalInfo");
        baseArr.push("internalError");
        baseArr.push("originalUri");
        baseArr.push("source");
        baseArr.push("timestamp");
        super.__hx_getFields(baseArr);
    }
    
    
}
