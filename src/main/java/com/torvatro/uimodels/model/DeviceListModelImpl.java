/*
 * Builds a fixed list of device item models when it is constructed and then answers count and
 * index queries from that list. The constructor walks every device the core device manager reports
 * and wraps each one in a DeviceListItemModelImpl. When a runtime flag is set, it keeps only
 * non-null devices that have cloud My Shows. The __hx_ methods let callers read, write or call
 * members by their string name, and any name not handled here goes to HxObject.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class DeviceListModelImpl extends HxObject implements DeviceListModel
{
	public DeviceListModelImpl() {
		com.torvatro.uimodels.model.DeviceListModelImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceListModelImpl(this);
	}
	
	/**
	 * Leaves mDeviceListItemModels null, so getCount returns 0 and getDeviceListItem returns null
	 * until the field is set.
	 */
	public DeviceListModelImpl(EmptyObject empty)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.DeviceListModelImpl(EmptyObject.EMPTY);
	}
	
	/**
	 * The arr argument is ignored, and the result is a fully populated instance built from the
	 * current device list.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.DeviceListModelImpl();
	}
	
	
	/**
	 * Indices match the filtered list, not the device manager's indices.
	 */
	public Array<DeviceListItemModel> mDeviceListItemModels;

	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceListModelImpl(DeviceListModelImpl impl)
	{
		{
			impl.mDeviceListItemModels =  new Array<DeviceListItemModel>();
			// The count is read once, so the list is a snapshot of the devices present at
			// construction time.
			int n = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceCount();
			{
				{
					int next = 0;
					while (( next < n ))
					{
						int i = next++;
						DeviceModel device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceAt(i);
						 {
							// The flag is read again for each device. Example: three devices where
							// the second lacks cloud My Shows gives two items when the flag is on,
							// and the third device ends up at index 1.
							if (RuntimeValues.getBool(RuntimeValueEnum.DEVICE_SELECTION_LIST_SUPPORTS_ONLY_CDVR_AND_MANTIS, null, null)) 
							{
								if (( ( device != null ) && device.hasCloudMyShows() ))
								{
									impl.mDeviceListItemModels.push(((DeviceListItemModel) (new com.torvatro.uimodels.model.DeviceListItemModelImpl(device)) ));
								}
								
							}
							else 
							{
								// With the flag off, every slot is wrapped, including a null
								// device.
								impl.mDeviceListItemModels.push(((DeviceListItemModel) (new com.torvatro.uimodels.model.DeviceListItemModelImpl(device)) ));
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
	}


	@Override	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// A hash match alone is not trusted; equals confirms the name, and anything else falls
		// through to the superclass.
		switch(field.hashCode())
		{
			case 431992478:
			{
				if (field.equals("mDeviceListItemModels"))
				{
					this.mDeviceListItemModels = ((Array<DeviceListItemModel>) (Array<?>) value );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}


	@Override	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch(field.hashCode())
		{
			case 739031613:
			{
				if (field.equals("getDeviceListItem"))
				{
					// Returns a Closure bound to this instead of calling the method, so the caller
					// can invoke it later by name.
					return new Closure(this, "getDeviceListItem");
				}
				
				break;
			}
			
			
			case 1950676825:
			{
				if (field.equals("getCount"))
				{
					return new Closure(this, "getCount");
				}
				
				break;
			}
			
			
			case 431992478:
			{
				if (field.equals("mDeviceListItemModels"))
				{
					return this.mDeviceListItemModels;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override	public Object __hx_invokeField(String field, haxe.root.Array dynargs)
	{
		switch(field.hashCode())
		{
			case 739031613:
			{
				if (field.equals("getDeviceListItem"))
				{
					// Only the first dynamic argument is used, converted with Runtime.toInt.
					return this.getDeviceListItem(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
				}
				
				break;
			}
			
			
			case 1950676825:
			{
				if (field.equals("getCount"))
				{
					return this.getCount();
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}


	@Override	public void __hx_getFields(haxe.root.Array<String> baseArr)
	{
		baseArr.push("mDeviceListItemModels");
		super.__hx_getFields(baseArr);
	}


	  /**
	   * Returns the number of items in the model.
	   **/
	  public int getCount()
	  {
			if (mDeviceListItemModels == null )
			{
				return 0;
			}
		
	    return mDeviceListItemModels.length;
	  }

	  /**
	   * Gets the DeviceListItem at a particular index.
	   * @param  whichItem The index of the item you want.
	   * @return           The item information at the requested index.
	   **/
	  public DeviceListItemModel getDeviceListItem(int whichItem)
	  {
			if (mDeviceListItemModels == null )
			{
				return null;
			}
		
	    // The index is not range-checked here.
	    return mDeviceListItemModels.__get(whichItem);
	  }
	  	                                       
}
