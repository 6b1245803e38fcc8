package com.torvatro.shared.util;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.PartnerInfoMsoData;
import com.torvatro.core.util.Asserts;

import haxe.Utf8;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class MdoUtil extends HxObject
{
	/**
	 * Comparator for offers paired with their partners: negative puts A first. Keys in order are
	 * MSO priority, purchase type rank, quality and price, sort key, name, offer id. When
	 * preferMsoData is set and both partners exist, quality and price move to just before offer
	 * id.
	 */
	public static int compareOffers( Offer offerA,  PartnerInfo partnerA,  Offer offerB,  PartnerInfo partnerB,  boolean preferMsoData)
	{
		// sort by MSO priority, highest first
		int a_prio = 0;
		if ((partnerA != null))
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataA = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725)) );
			if (( (msoDataA != null) && (msoDataA.length > 0) ))
			{
				PartnerInfoMsoData md = msoDataA.__get(0);
				md.mHasCalled.set(691, true);
				if ((md.mFields.get(691) != null))
				{
					md.mDescriptor.auditGetValue(691, md.mHasCalled.exists(691), md.mFields.exists(691));
					a_prio = Runtime.toInt(md.mFields.get(691));
				}
				
			}
			
		}
		
		int b_prio = 0;
		if ((partnerB != null))
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataB = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725)) );
			if (( (msoDataB != null) && (msoDataB.length > 0) ))
			{
				PartnerInfoMsoData md1 = msoDataB.__get(0);
				md1.mHasCalled.set(691, true);
				if ((md1.mFields.get(691) != null))
				{
					md1.mDescriptor.auditGetValue(691, md1.mHasCalled.exists(691), md1.mFields.exists(691));
					b_prio = Runtime.toInt(md1.mFields.get(691));
				}
				
			}
			
		}
		
		// Higher priority sorts first. A partner with no MSO data or no priority counts as 0, so
		// negative priorities sort after it.
		if ((a_prio > b_prio))
		{
			return -1;
		}
		
		 else if ((a_prio < b_prio))
		{
			return 1;
		}
		
		// sort by purchase type
		int a_rank = MdoUtil.findPurchaseTypePriority(offerA);
		int b_rank = MdoUtil.findPurchaseTypePriority(offerB);
		// Lower purchase type rank sorts first, the reverse of the priority direction above.
		if ((a_rank < b_rank))
		{
			return -1;
		}
		
		 else if ((a_rank > b_rank))
		{
			return 1;
		}
		
		
		// Quality and price run here unless preferMsoData is set and both partners exist. With
		// preferMsoData and a null partner they run here and again below, which only repeats a
		// zero result.
		if ((( !( preferMsoData ) ) || (((( (partnerA == null) ) || (( (partnerB == null) )) )))))
		{
			int cmp = MdoUtil.sortByQualityPrice(offerA, offerB, a_rank, b_rank);
			if ((cmp != 0))
			{
				return cmp;
			}
			
		}
		
		
		// sort by msoSortKey; a missing key (-2) falls back to the order in the MSO data
		int a_order = Integer.MAX_VALUE;
		// A null partner keeps MAX_VALUE and ties with any other partner that lacks both a sort
		// key and an MSO order.
		if ((partnerA != null))
		{
			Object sortKeyA = partnerA.mFields.get(58);
			// A missing sort key becomes -2, so an explicit -2 also takes the fallback to the MSO
			// data order.
			int inta = Runtime.toInt(( (sortKeyA == null) ) ? Integer.valueOf(-2) : sortKeyA);
			if ((inta == -2))
			{
				partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
				boolean hasMsoDataA = (partnerA.mFields.get(1725) != null);
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					hasMsoDataA = (((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					// Only the first MSO data entry counts. A missing order there gives MAX_VALUE,
					// which sorts after every partner that has one.
					Object o1 = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).__get(0).mFields.get(1742);
					inta = Runtime.toInt(( (o1 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o1);
				}
				
				 else 
				{
					inta = Integer.MAX_VALUE;
				}
				
			}
			
			a_order = inta;
		}
		
		int b_order = Integer.MAX_VALUE;
		if ((partnerB != null))
		{
			Object sortKeyB = partnerB.mFields.get(58);
			int intb = Runtime.toInt(( (sortKeyB == null) ) ? Integer.valueOf(-2) : sortKeyB);
			if ((intb == -2))
			{
				partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
				boolean hasMsoDataB = (partnerB.mFields.get(1725) != null);
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					hasMsoDataB = (((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					Object o3 = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).__get(0).mFields.get(1742);
					intb = Runtime.toInt(( (o3 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o3);
				}
				
				 else 
				{
					intb = Integer.MAX_VALUE;
				}
				
			}
			
			b_order = intb;
		}
		
		if ((a_order < b_order))
		{
			return -1;
		}
		
		 else if ((a_order > b_order))
		{
			return 1;
		}
		
		
		// sort by name
		String na = "";
		if ((partnerA != null))
		{
			partnerA.mHasCalled.set(725, true);
			if ((partnerA.mFields.get(725) != null))
			{
				partnerA.mDescriptor.auditGetValue(725, partnerA.mHasCalled.exists(725), partnerA.mFields.exists(725));
				na = Runtime.toString(partnerA.mFields.get(725));
			}
			
		}
		
		String nb = "";
		if ((partnerB != null))
		{
			partnerB.mHasCalled.set(725, true);
			if ((partnerB.mFields.get(725) != null))
			{
				partnerB.mDescriptor.auditGetValue(725, partnerB.mHasCalled.exists(725), partnerB.mFields.exists(725));
				nb = Runtime.toString(partnerB.mFields.get(725));
			}
			
		}
		
		// Names are compared with Utf8.compare here. comparePartners uses String.compareTo.
		int namedif = Utf8.compare(na,nb);
		if ((namedif < 0))
		{
			return -1;
		}
		
		 else if ((namedif > 0))
		{
			return 1;
		}
		
		
		if (preferMsoData)
		{
			int cmp1 = MdoUtil.sortByQualityPrice(offerA, offerB, a_rank, b_rank);
			if ((cmp1 != 0))
			{
				return cmp1;
			}
			
		}
		
		
		// sort by offer id
		Object o4 = offerA.mFields.get(135);
		Id id1 = new Id(Runtime.toString(""));
		String aid = Std.string(( (o4 != null) ) ? ((Id) (o4)) : id1 );
		Object o5 = offerB.mFields.get(135);
		Id id2 = new Id(Runtime.toString(""));
		String bid = Std.string(( (o5 != null) ) ? ((Id) (o5)) : id2 );
		if ((aid.compareTo(bid) < 0))
		{
			return -1;
		}
		
		 else if ((aid.compareTo(bid) > 0))
		{
			return 1;
		}
		
		
		// this should never happen.
		Asserts.INTERNAL_fail(true, false, "false", "Equivalent offers and partners in MdoUtil.compareOffers means sort is unstable", new DynamicObject(new String [] {"className", "fileName", "methodName"}, new Object [] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "compareOffers"}, new String [] {"lineNumber"}, new double [] {((double) (2013) )}));
		return 0;
	}
	
	
	/**
	* Orders partners by the order in their MSO data, then by name.
	**/
	public static int comparePartners( PartnerInfo partnerA,  PartnerInfo partnerB)
	{
		// Both partners are required. A null reports a failure and returns 0, so the pair counts
		// as equal.
		if ((( ! ((( (partnerA != null) ) && (( (partnerB != null) ))) )) ))
		{
			Asserts.INTERNAL_fail(true, false, "false", "invalid partner type to sort", new DynamicObject(new String [] {"className", "fileName", "methodName"}, new Object [] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "comparePartners"}, new String [] {"lineNumber"}, new double [] {((double) (1664) )}));
			return 0;
		}
		
		// A missing MSO data list, an empty list, or a missing order in the first entry leaves
		// MAX_VALUE, so such partners sort last. Unlike compareOffers, the msoSortKey field is not
		// consulted.
		int a_order = Integer.MAX_VALUE;
		int b_order = Integer.MAX_VALUE;
		partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
		boolean noMsoDataA = (partnerA.mFields.get(1725) == null);
		if (!noMsoDataA)
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			noMsoDataA = (((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).length < 1);
		}
		
		if (!noMsoDataA)
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			PartnerInfoMsoData msoData = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).__get(0);
			msoData.mHasCalled.set(1742, true);
			if ((msoData.mFields.get(1742) != null))
			{
				msoData.mDescriptor.auditGetValue(1742, msoData.mHasCalled.exists(1742), msoData.mFields.exists(1742));
				a_order = Runtime.toInt(msoData.mFields.get(1742));
			}
			
		}
		
		partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
		boolean noMsoDataB = (partnerB.mFields.get(1725) == null);
		if (!noMsoDataB)
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			noMsoDataB = (((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).length < 1);
		}
		
		if (!noMsoDataB)
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			PartnerInfoMsoData msoData1 = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).__get(0);
			msoData1.mHasCalled.set(1742, true);
			if ((msoData1.mFields.get(1742) != null))
			{
				msoData1.mDescriptor.auditGetValue(1742, msoData1.mHasCalled.exists(1742), msoData1.mFields.exists(1742));
				b_order = Runtime.toInt(msoData1.mFields.get(1742));
			}
			
		}
		
		
		if ((a_order < b_order))
		{
			return -1;
		}
		
		 else if ((a_order > b_order))
		{
			return 1;
		}
		
		
		String na = null;
		partnerA.mHasCalled.set(725, true);
		if ((partnerA.mFields.get(725) != null))
		{
			partnerA.mDescriptor.auditGetValue(725, partnerA.mHasCalled.exists(725), partnerA.mFields.exists(725));
			na = Runtime.toString(partnerA.mFields.get(725));
		}
		
		String nb = null;
		partnerB.mHasCalled.set(725, true);
		if ((partnerB.mFields.get(725) != null))
		{
			partnerB.mDescriptor.auditGetValue(725, partnerB.mHasCalled.exists(725), partnerB.mFields.exists(725));
			nb = Runtime.toString(partnerB.mFields.get(725));
		}
		
		// A partner without a name sorts before one with a name. A is checked first, so if both
		// names are missing A sorts first.
		if ((na == null))
		{
			return -1;
		}
		
		 else if ((nb == null))
		{
			return 1;
		}
		
		
		// Plain String.compareTo is used here, not the Utf8.compare used in compareOffers.
		if ((na.compareTo(nb) < 0))
		{
			return -1;
		}
		
		 else if ((na.compareTo(nb) > 0))
		{
			return 1;
		}
		
		return 0;
	}
	
	
	/**
	 * Orders partners by MSO priority, highest first, then by sort key with the MSO data order as
	 * fallback. It does not consider names or offers, and it returns 0 on a tie without reporting
	 * a failure. Null partners are allowed: a null partner counts as priority 0 and order
	 * MAX_VALUE.
	 */
	public static int comparePartnersforOfferDisplay( PartnerInfo partnerA,  PartnerInfo partnerB)
	{
		// sort by MSO priority, highest first
		int a_prio = 0;
		if ((partnerA != null))
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataA = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725)) );
			if (( (msoDataA != null) && (msoDataA.length > 0) ))
			{
				PartnerInfoMsoData md = msoDataA.__get(0);
				md.mHasCalled.set(691, true);
				if ((md.mFields.get(691) != null))
				{
					md.mDescriptor.auditGetValue(691, md.mHasCalled.exists(691), md.mFields.exists(691));
					a_prio = Runtime.toInt(md.mFields.get(691));
				}
				
			}
			
		}
		
		int b_prio = 0;
		if ((partnerB != null))
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataB = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725)) );
			if (( (msoDataB != null) && (msoDataB.length > 0) ))
			{
				PartnerInfoMsoData md1 = msoDataB.__get(0);
				md1.mHasCalled.set(691, true);
				if ((md1.mFields.get(691) != null))
				{
					md1.mDescriptor.auditGetValue(691, md1.mHasCalled.exists(691), md1.mFields.exists(691));
					b_prio = Runtime.toInt(md1.mFields.get(691));
				}
				
			}
			
		}
		
		if ((a_prio > b_prio))
		{
			return -1;
		}
		
		 else if ((a_prio < b_prio))
		{
			return 1;
		}
		
		
		// sort by msoSortKey; a missing key (-2) falls back to the order in the MSO data
		int a_order = Integer.MAX_VALUE;
		if ((partnerA != null))
		{
			Object sortKeyA = partnerA.mFields.get(58);
			int inta = Runtime.toInt(( (sortKeyA == null) ) ? Integer.valueOf(-2) : sortKeyA);
			if ((inta == -2))
			{
				partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
				boolean hasMsoDataA = (partnerA.mFields.get(1725) != null);
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					hasMsoDataA = (((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					Object o1 = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).__get(0).mFields.get(1742);
					inta = Runtime.toInt(( (o1 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o1);
				}
				
				 else 
				{
					inta = Integer.MAX_VALUE;
				}
				
			}
			
			a_order = inta;
		}
		
		int b_order = Integer.MAX_VALUE;
		if ((partnerB != null))
		{
			Object sortKeyB = partnerB.mFields.get(58);
			int intb = Runtime.toInt(( (sortKeyB == null) ) ? Integer.valueOf(-2) : sortKeyB);
			if ((intb == -2))
			{
				partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
				boolean hasMsoDataB = (partnerB.mFields.get(1725) != null);
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					hasMsoDataB = (((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					Object o3 = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).__get(0).mFields.get(1742);
					intb = Runtime.toInt(( (o3 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o3);
				}
				
				 else 
				{
					intb = Integer.MAX_VALUE;
				}
				
			}
			
			b_order = intb;
		}
		
		if ((a_order < b_order))
		{
			return -1;
		}
		
		 else if ((a_order > b_order))
		{
			return 1;
		}
		
		
		return 0;
	}
	
}
