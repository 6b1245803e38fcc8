/*
 * Builds a guide-row search for one station, then on each paged fetch replaces the page's items
 * with one GridRow per channel, adds offers copied from the matching GuideRow, and puts ad items
 * back at their positions. Page positions include positions the AdMapper maps to no item index,
 * and the channel model does not, so updateOffsetAndCountToReal turns a run offset and count into
 * mRealOffset and mRealCount. mutateRequest and examineFetchResults each call it first and then
 * read those two fields, so the fields hold only the latest call's values. mutateRequest fills
 * request field 188 and hands the request to the delegate; examineFetchResults rewrites the fetch
 * in place.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.queryminders.IMutateRequestDelegate;
import com.torvatro.core.queryminders.PendingFetch;
import com.torvatro.core.queryminders.ResultSetMinderBase;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.GridRow;
import com.torvatro.core.trio.GuideCell;
import com.torvatro.core.trio.GuideRow;
import com.torvatro.core.trio.GuideRowSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.ad.AdMapper;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Type;

public class GuideStationIdResolveMinder extends ResultSetMinderBase
{
	/**
	 * Asserts.INTERNAL_fail is called when adMapper or mutateRequestDelegate is null; stationId
	 * and channelModel are not checked.
	 */
	public GuideStationIdResolveMinder( AdMapper adMapper, String verbose, Id stationId, ChannelModelInternal channelModel, IMutateRequestDelegate mutateRequestDelegate )
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_guide_GuideStationIdResolveMinder(this, adMapper, verbose, stationId, channelModel, mutateRequestDelegate);
	}
	
	
	/**
	 * Builds only the base, so the request, ad mapper, delegate and channel model stay unset until
	 * fields are assigned.
	 */
	public GuideStationIdResolveMinder( EmptyObject empty )
	{
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Takes a dynamic argument array in constructor order (adMapper, verbose, stationId,
	 * channelModel, mutateRequestDelegate) and converts argument 1 with Runtime.toString.
	 */
	public static Object __hx_create( Array args )
	{
		return new GuideStationIdResolveMinder((AdMapper) args.__get(0), Runtime.toString(args.__get(1)), (Id) args.__get(2), (ChannelModelInternal) args.__get(3), (IMutateRequestDelegate) args.__get(4));
	}
	
	public static Object __hx_createEmpty()
	{
		return new GuideStationIdResolveMinder(EmptyObject.EMPTY);
	}
	
	/**
	 * Stores the delegate and channel model before the base constructor runs and mAdMapper only
	 * after it, so mAdMapper is still null while the base constructor runs.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideStationIdResolveMinder( GuideStationIdResolveMinder minder, AdMapper adMapper, String verbose, Id stationId, ChannelModelInternal channelModel, IMutateRequestDelegate mutateRequestDelegate )
	{
		if ( Runtime.eq( adMapper,null ) )
		{
			Asserts.INTERNAL_fail(false,false,"adMapper != null",null,new DynamicObject(new String[]{"className","fileName","methodName"},new Object[]{"com.torvatro.uimodels.model.guide.GuideStationIdResolveMinder","GuideStationIdResolveMinder.hx","new"},new String[]{"lineNumber"},new double[]{41.0}));
		}
		
		if ( Runtime.eq( mutateRequestDelegate,null ) )
		{
			Asserts.INTERNAL_fail(false,false,"mutateRequestDelegate != null","GuideStationIdResolveMinder: mutateRequestDelegate must not be null",new DynamicObject(new String[]{"className","fileName","methodName"},new Object[]{"com.torvatro.uimodels.model.guide.GuideStationIdResolveMinder","GuideStationIdResolveMinder.hx","new"},new String[]{"lineNumber"},new double[]{42.0}));
		}
		
		minder.mMutateRequestDelegate = mutateRequestDelegate;
		minder.mChannelModel = channelModel;
		
		// The base receives the search from getGuideRowSearchRequest as its request; its other
		// arguments are null except verbose.
		ResultSetMinderBase.__hx_ctor_com_torvatro_core_queryminders_ResultSetMinderBase(minder, minder.getGuideRowSearchRequest(stationId), null, verbose, null, null );
		
		minder.mAdMapper = adMapper;
	}
	
	/**
	 * Methods come back as Closure objects bound to this and fields as their current values; any
	 * other name goes to the base class.
	 */
	@Override
	public Object __hx_getField( String field, boolean throwErrors, boolean isCheck, boolean handleProperties )
	{
		switch ( field )
		{
			case "updateOffsetAndCountToReal":
				return new Closure(this, "updateOffsetAndCountToReal");
			case "mChannelModel":
				return this.mChannelModel;
			case "examineFetchResults":
				return new Closure(this, "examineFetchResults");
			case "mAdMapper":
				return this.mAdMapper;
			case "mMutateRequestDelegate":
				return this.mMutateRequestDelegate;
			case "getGuideRowByStationId":
				return new Closure(this, "getGuideRowByStationId");
			case "getGuideRowSearchRequest":
				return new Closure(this, "getGuideRowSearchRequest");
			case "mutateRequest":
				return new Closure(this, "mutateRequest");
			case "mRealCount":
				return this.mRealCount;
			case "fillGridRowFromGuideRow":
				return new Closure(this, "fillGridRowFromGuideRow");
			case "mRealOffset":
				return this.mRealOffset;
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	/**
	 * Only the two int fields are served here, widened to double.
	 */
	@Override
	public double __hx_getField_f( String field, boolean throwErrors, boolean handleProperties )
	{
		switch ( field )
		{
			case "mRealOffset":
				return this.mRealOffset;
			case "mRealCount":
				return this.mRealCount;
			default:
				break;
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	/**
	 * Adds this class's five field names before the base adds its own.
	 */
	@Override
	public void __hx_getFields( Array<String> baseArr )
	{
		baseArr.push("mRealCount");
		baseArr.push("mRealOffset");
		baseArr.push("mAdMapper");
		baseArr.push("mMutateRequestDelegate");
		baseArr.push("mChannelModel");
		
		super.__hx_getFields(baseArr);
	}
	
	/**
	 * examineFetchResults and mutateRequest are routed through Runtime.slowCallField instead of
	 * being called directly; void methods return null.
	 */
	@Override
	public Object __hx_invokeField( String field, Array dynargs )
	{
		switch ( field )
		{
			case "updateOffsetAndCountToReal":
				this.updateOffsetAndCountToReal(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
				return null;
			case "examineFetchResults":
			case "mutateRequest":
				return Runtime.slowCallField(this, field, dynargs);
			case "getGuideRowByStationId":
				return this.getGuideRowByStationId((Id) dynargs.__get(0), (Array) dynargs.__get(1));
			case "getGuideRowSearchRequest":
				return this.getGuideRowSearchRequest((Id) dynargs.__get(0));
			case "fillGridRowFromGuideRow":
				this.fillGridRowFromGuideRow((GridRow) dynargs.__get(0), (GuideRow) dynargs.__get(1));
				return null;
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	/**
	 * Int fields are converted with Runtime.toInt; the value passed in is returned unchanged.
	 */
	@Override
	public Object __hx_setField( String field, Object value, boolean handleProperties )
	{
		switch ( field )
		{
			case "mChannelModel":
				this.mChannelModel = (ChannelModelInternal) value;
				return value;
			case "mAdMapper":
				this.mAdMapper = (AdMapper) value;
				return value;
			case "mMutateRequestDelegate":
				this.mMutateRequestDelegate = (IMutateRequestDelegate) value;
				return value;
			case "mRealCount":
				this.mRealCount = Runtime.toInt(value);
				return value;
			case "mRealOffset":
				this.mRealOffset = Runtime.toInt(value);
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	/**
	 * The int cast truncates toward zero, so 3.9 is stored as 3, yet the original double is
	 * returned.
	 */
	@Override
	public double __hx_setField_f( String field, double value, boolean handleProperties )
	{
		switch ( field )
		{
			case "mRealOffset":
				this.mRealOffset = (int) value;
				return value;
			case "mRealCount":
				this.mRealCount = (int) value;
				return value;
			default:
				break;
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	/**
	 * Returns true only when it forwards the request; returns false when the range holds only ad
	 * positions or no channel in it has a station id string. request is cast to GuideRowSearch, so
	 * any other type fails the cast.
	 */
	@Override
	public boolean mutateRequest( ITrioObject request, int runoffset, int runcount )
	{
		this.updateOffsetAndCountToReal(runoffset,runcount);
		
		// Zero happens when every position in the run is an ad, e.g. runoffset 4 and runcount 2
		// with ads at 4 and 5.
		if ( this.mRealCount == 0 )
		{
			// The log tag is the text after the last dot of the qualified class name.
			String className = Type.getClassName(Type.getClass(this));
			Macros.feedLogger(LogLevel.INFO,StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),"mutateRequest: all items are static (runoffset = " + runoffset + ", realcount= " + this.mRealCount + ")" );
			
			return false;
		}
		else
		{
			String className = Type.getClassName(Type.getClass(this));
			Macros.feedLogger(LogLevel.INFO,StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),"mutateRequest: (runoffset = " + runoffset + ", realOffset = " + this.mRealOffset + ", runcount = " + runcount + ", realcount= " + this.mRealCount + ")" );
		}
		
		int offset = this.mRealOffset;
		int count = this.mRealCount;
		
		GuideRowSearch grs = ((GuideRowSearch) ( request) );
		// Channels are taken by the real offset and count, so ad positions do not shift which
		// channels are used.
		Array<ChannelItemModel> channelItems = this.mChannelModel.getChannelArrayByCountOffset(offset, count);
		
		// A new empty array replaces whatever field 188 held, so Ids from a previous call are not
		// kept.
		Array<Object> stationIds = new Array<Object>(new Id[]{});
		grs.mDescriptor.auditSetValue(188, stationIds);
		grs.mFields.set(188, stationIds);
		
		{
			int _g = 0;
			
			while ( _g < channelItems.length )
			{
				ChannelItemModel item = channelItems.__get(_g);
				
				_g = _g + 1;
				
				// Channels without a station id string are skipped, so the array can be shorter
				// than channelItems.
				if ( item.getStationIdString() != null )
				{
					Id s = new Id(Runtime.toString(item.getStationIdString()));
					
					grs.mDescriptor.auditGetValue(188, grs.mHasCalled.exists(188), grs.mFields.exists(188));
					
					(( (Array<Object>) grs.mFields.get(188) )).push(s);
				}
			}
		}
		
		grs.mDescriptor.auditGetValue(188, grs.mHasCalled.exists(188), grs.mFields.exists(188));
		
		// The delegate gets the real offset and count, not runoffset and runcount.
		if ( ( (Array<Object>) grs.mFields.get(188) ).length > 0 )
		{
			this.mMutateRequestDelegate.mutateRequest(request, offset, count);
			return true;
		}
		
		String className = Type.getClassName(Type.getClass(this));
		Macros.feedLogger(LogLevel.INFO,StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),"mutateRequest: No stationIds to send request" );
		
		return false;
	}
	
	/**
	 * Builds one GridRow per channel in the real range, in channel order, and adds offers from the
	 * fetched GuideRow whose field 188 equals the channel's. The fetch's items array is cleared
	 * and refilled in place, so afterwards it holds GridRows and ad items, not what was fetched.
	 */
	@Override
	public void examineFetchResults( PendingFetch fetch )
	{
		{
			// Drop trailing null items from the fetch results
			int i = fetch.get_items().length - 1;
			
			// Stops at the first non-null item from the end, so nulls between items stay and an
			// all-null list ends empty.
			while ( i >= 0 && fetch.get_items().__get(i) == null )
			{
				Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, "GuideStationIdResolveMinder", "GuideStationIdResolveMinder: examineFetchResults found null at " + i}));
				
				i = i - 1;
				
				fetch.get_items().pop();
			}
		}
		
		// Uses the fetch's own offset and count, which overwrite whatever mutateRequest left in
		// mRealOffset and mRealCount.
		this.updateOffsetAndCountToReal(fetch.get_offset(), fetch.get_count());
		
		Array<GridRow> gridRows = new Array<GridRow>(new GridRow[]{});
		int offset = this.mRealOffset;
		int count = this.mRealCount;
		
		Array realFetchItems = fetch.get_items();
		Array<ChannelItemModel> channelItems = this.mChannelModel.getChannelArrayByCountOffset(offset, count);
		
		{
			int _g = 0;
			
			while ( _g < channelItems.length )
			{
				ChannelItemModel channelItem = channelItems.__get(_g);
				
				_g = _g + 1;
				
				// The cast requires every channel item to be a ChannelItemModelImpl.
				GridRow gridRow = GridRow.create(( (ChannelItemModelImpl) ( channelItem ) ).getChannel());
				
				gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
				
				Channel channel = (Channel) gridRow.mFields.get(116);
				
				channel.mHasCalled.set(188, Boolean.valueOf(true));
				
				GuideRow guideRow = null;
				
				// Field 188 is read here without an audit call; when it is null no lookup is made,
				// and the GridRow is added without offers.
				if ( channel.mFields.get(188) != null )
				{
					gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
					
					Channel channel1 = (Channel) gridRow.mFields.get(116);
					
					channel1.mDescriptor.auditGetValue(188, channel1.mHasCalled.exists(188), channel1.mFields.exists(188));
					
					// realFetchItems still holds the fetched items here, and each channel scans
					// them linearly for the first match.
					guideRow = this.getGuideRowByStationId((Id) channel1.mFields.get(188), realFetchItems);
				}
				
				if ( guideRow != null )
				{
					this.fillGridRowFromGuideRow(gridRow, guideRow);
				}
				
				gridRows.push(gridRow);
			}
		}
		
		
		{
			// Clearing must wait until every channel has been matched, because the lookups above
			// read these same items.
			realFetchItems.splice(0, realFetchItems.length);
			
			{
				int _g = 0;
				int _g1 = gridRows.length;
				
				while ( _g < _g1 )
				{
					_g = _g + 1;
					
					int j = _g - 1;
					
					realFetchItems.push(gridRows.__get(j));
				}
			}
		}
		
		// Ads go back at index position minus fetch offset: for offset 10, count 5 and an ad at
		// position 11, the ad is inserted at index 1 and the rows from there move up one.
		if ( this.mAdMapper != null )
		{
			if ( this.mAdMapper.isReady() )
			{
				{
					int _g1 = fetch.get_offset();
					int _g = fetch.get_offset() + fetch.get_count();
					
					while ( _g1 < _g )
					{
						_g1 = _g1 + 1;
						
						int position = _g1 - 1;
						
						FeedItem adItem = this.mAdMapper.getAdItemByPosition(position);
						
						if ( adItem != null )
						{
							// An ad already at that index is not inserted a second time.
							if ( adItem == realFetchItems.__get(position - fetch.get_offset()) )
							{
								continue;
							}
							
							realFetchItems.insert(position - fetch.get_offset(), adItem);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Sets mRealOffset to the real index of the first non-ad position and reduces mRealCount by
	 * one per ad position. For example, offset 10 and count 5 with ads at 10 and 11, and position
	 * 12 mapping to 10, give offset 10 and count 3. If every position is an ad, the offset stays
	 * as passed and the count becomes 0. When the mapper is not ready, there are no ads and both
	 * fields take the values as passed.
	 */
	public void updateOffsetAndCountToReal( int thirdPartyOffset, int thirdPartyCount )
	{
		this.mRealOffset = thirdPartyOffset;
		this.mRealCount = thirdPartyCount;
		
		if ( !this.mAdMapper.isReady() )
		{
			return;
		}
		
		boolean _gotStart = false;
		
		int _g = thirdPartyOffset;
		
		int _g1 = _g + thirdPartyCount;
		
		while ( _g < _g1 )
		{
			_g = _g + 1;
			
			int i = _g - 1;
			
			int realIndex = this.mAdMapper.getItemIndexByPosition(i);
			
			if ( realIndex >= 0 )
			{
				if ( !_gotStart )
				{
					this.mRealOffset = realIndex;
					_gotStart = true;
				}
			}
			else
			{
				this.mRealCount = this.mRealCount - 1;
			}
		}
	}
	
	/**
	 * Appends one Offer per GuideCell in the guide row's field 1267 to the grid row's field 1262,
	 * in cell order, so field 1262 must already hold an array. Fields 143 and 255 are copied only
	 * when non-null, and 551 is set to PPV only when the cell's field 1266 is true. Every other
	 * field is copied even when null, with booleans converted by Runtime.toBool.
	 */
	public void fillGridRowFromGuideRow( GridRow gridRow, GuideRow guideRow )
	{
		guideRow.mDescriptor.auditGetValue(1267, guideRow.mHasCalled.exists(1267), guideRow.mFields.exists(1267));
		
		Array<GuideCell> guideCells = (Array<GuideCell>) guideRow.mFields.get(1267);
		
		{
			int _g = 0;
			
			while ( _g < guideCells.length )
			{
				GuideCell cell = guideCells.__get(_g);
				
				_g = _g + 1;
                
                Offer offer = Offer.create();
                
                // Field 143 is marked as accessed and then tested directly, without the audit call
                // that the later reads make.
                cell.mHasCalled.set(143, Boolean.valueOf(true));
                
                String priceString = null;
				
                if ( cell.mFields.get(143) != null )
				{
					cell.mDescriptor.auditGetValue(143, cell.mHasCalled.exists(143), cell.mFields.exists(143));
					
					priceString = Runtime.toString(cell.mFields.get(143));
					
					offer.mDescriptor.auditSetValue(143, priceString);
					
					offer.mFields.set(143, priceString);
				}
				
				int duration = 0;
				
                cell.mHasCalled.set(255, Boolean.valueOf(true));
				
                if ( cell.mFields.get(255) != null )
				{
					cell.mDescriptor.auditGetValue(255, cell.mHasCalled.exists(255), cell.mFields.exists(255));
					
					// duration stays 0 when field 255 is absent, but in that case nothing is
					// written to the offer.
					duration = Runtime.toInt(cell.mFields.get(255));
                    
                    offer.mDescriptor.auditSetValue(255, duration);
					
					offer.mFields.set(255, duration);
				}
				
				cell.mDescriptor.auditGetValue(1266, cell.mHasCalled.exists(1266), cell.mFields.exists(1266));
				
				if ( !Runtime.toBool(cell.mFields.get(1266)) )
				{
					
				}
				else
				{
					OfferTransportType ppv = OfferTransportType.PPV;
					
					offer.mDescriptor.auditSetValue(551, ppv);
					
					offer.mFields.set(551, ppv);
				}
				
				Id cellId = null;
				cell.mDescriptor.auditGetValue(135, cell.mHasCalled.exists(135), cell.mFields.exists(135));
				
				cellId = ((Id) ( cell.mFields.get(135) ));
				
				offer.mDescriptor.auditSetValue(135, cellId);
				
				offer.mFields.set(135, cellId);
				
				Id programId = null;
				cell.mDescriptor.auditGetValue(219, cell.mHasCalled.exists(219), cell.mFields.exists(219));
				
				programId = ((Id) ( cell.mFields.get(219) ));
				
				offer.mDescriptor.auditSetValue(219, programId);
				
				offer.mFields.set(219, programId);
				
				Id offerId = null;
				cell.mDescriptor.auditGetValue(22, cell.mHasCalled.exists(22), cell.mFields.exists(22));
				
				offerId = ((Id) ( cell.mFields.get(22) ));
				
				offer.mDescriptor.auditSetValue(22, offerId);
				
				offer.mFields.set(22, offerId);
				
				Date initialAirdate = null;
				cell.mDescriptor.auditGetValue(229, cell.mHasCalled.exists(229), cell.mFields.exists(229));
				
				initialAirdate = ((Date) ( cell.mFields.get(229) ));
				
				offer.mDescriptor.auditSetValue(229, initialAirdate);
				
				offer.mFields.set(229, initialAirdate);
				
				int startTime = 0;
				cell.mDescriptor.auditGetValue(25, cell.mHasCalled.exists(25), cell.mFields.exists(25));
				
				startTime = Runtime.toInt(cell.mFields.get(25));
				
				offer.mDescriptor.auditSetValue(25, startTime);
				
				offer.mFields.set(25, startTime);
				
				CollectionType collectionType = null;
				cell.mDescriptor.auditGetValue(220, cell.mHasCalled.exists(220), cell.mFields.exists(220));
				
				collectionType = ((CollectionType) ( cell.mFields.get(220) ));
				
				offer.mDescriptor.auditSetValue(220, collectionType);
				
				offer.mFields.set(220, collectionType);
				
				Boolean free = false;
				cell.mDescriptor.auditGetValue(289, cell.mHasCalled.exists(289), cell.mFields.exists(289));
				
				free = Runtime.toBool(cell.mFields.get(289));
				
				offer.mDescriptor.auditSetValue(289, free);
				
				offer.mFields.set(289, free);
				
				Boolean deleteOnExpire = false;
				cell.mDescriptor.auditGetValue(524, cell.mHasCalled.exists(524), cell.mFields.exists(524));
				
				deleteOnExpire = Runtime.toBool( cell.mFields.get(524) );
				
				offer.mDescriptor.auditSetValue(524, deleteOnExpire);
				
				offer.mFields.set(524, deleteOnExpire);
				
                Boolean offerExpires = false;
                cell.mDescriptor.auditGetValue(526, cell.mHasCalled.exists(526), cell.mFields.exists(526));
				
				offerExpires = Runtime.toBool( cell.mFields.get(526) );
				
				offer.mDescriptor.auditSetValue(526, offerExpires);
				
				offer.mFields.set(526, offerExpires);
				
				Boolean repeat = false;
				cell.mDescriptor.auditGetValue(508, cell.mHasCalled.exists(508), cell.mFields.exists(508));
				
				repeat = Runtime.toBool( cell.mFields.get(508) );
				
				offer.mDescriptor.auditSetValue(508, repeat);
				
				offer.mFields.set(508, repeat);
				
				// The row gets a clone, and a new offer is built on the next pass, so no offer
				// object is shared between cells.
				Offer offerClone = ( (Offer) ( offer.clone() ) );
				
				gridRow.mDescriptor.auditGetValue(1262, gridRow.mHasCalled.exists(1262), gridRow.mFields.exists(1262));
				
				(( (Array<Object>) gridRow.mFields.get(1262) )).push(offerClone);
			}
		}
    }
    
	/**
	 * Returns the first GuideRow in items whose field 188 equals stationId by Id.isEqual, or null.
	 * Other item types, such as ad items, are skipped, and every GuideRow scanned must carry field
	 * 188 because isEqual is called on it.
	 */
	public GuideRow getGuideRowByStationId( Id stationId, Array<ITrioObject> items )
	{
		{
			int _g = 0;
			
			while ( _g < items.length )
			{
				ITrioObject loopItem = items.__get(_g);
				
				_g = _g + 1;
				
				if ( !( loopItem instanceof GuideRow ) )
				{
					
				}
				else
				{
					GuideRow row = (GuideRow) loopItem;
					
					row.mDescriptor.auditGetValue(188, row.mHasCalled.exists(188), row.mFields.exists(188));
					
					if ( !((Id) ( row.mFields.get(188) )).isEqual(stationId) )
					{
						
					}
					else
					{
						return ( (GuideRow) loopItem );
					}
				}
				
			}
		}
		
		return null;
	}
	
	/**
	 * Sets only field 64 on a new GuideRowSearch; the constructor passes it to the base as the
	 * request that mutateRequest later fills.
	 */
	public GuideRowSearch getGuideRowSearchRequest( Id stationId )
	{
		GuideRowSearch searchRequest = GuideRowSearch.create(null, null);
		
		searchRequest.mDescriptor.auditSetValue(64, stationId);
		
		searchRequest.mFields.set(64, stationId);
		
		return searchRequest;
	}

	
	/**
	 * Receives each request that mutateRequest forwards; asserted non-null at construction.
	 */
	public IMutateRequestDelegate mMutateRequestDelegate;
	
	/**
	 * Maps page positions to item indices and ad items; assigned only after the base constructor.
	 */
	public AdMapper mAdMapper;
	
	/**
	 * Gives channel items by real offset and count; never null-checked.
	 */
	public ChannelModelInternal mChannelModel;
	
	/**
	 * Item index of the first non-ad position in the range last converted by
	 * updateOffsetAndCountToReal.
	 */
	public int mRealOffset;
	
	/**
	 * Number of non-ad positions in that range; 0 makes mutateRequest send nothing.
	 */
	public int mRealCount;
	
}
