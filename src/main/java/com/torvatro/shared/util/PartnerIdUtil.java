package com.torvatro.shared.util;

/**
 * Partner ids of offers: the branding partner (the service whose brand and application carry the
 * offer, field 36 partnerId) and the video provider (the supplier of the video, field 441
 * contentSupplierPartnerId, or the branding partner when the offer names no supplier), and the
 * Netflix partner.
 */
public class PartnerIdUtil extends haxe.lang.HxObject
{
	public PartnerIdUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * The Netflix partner id, without its namespace (the part after the colon); the number is the
	 * one VoiceFilterFetcher uses for "netflix".
	 */
	public static java.lang.String NETFLIX_PARTNER_LOCAL_ID = "pt.3455";
	
	public static com.torvatro.core.trio.Id getBrandingPartnerId(java.lang.Object offer)
	{
		return com.torvatro.shared.util.PartnerIdUtil.getIdField(offer, 36);
	}
	
	
	public static com.torvatro.core.trio.Id getVideoProviderPartnerId(java.lang.Object offer)
	{
		com.torvatro.core.trio.Id supplier = com.torvatro.shared.util.PartnerIdUtil.getIdField(offer, 441);
		return ( (( supplier != null )) ? (supplier) : (com.torvatro.shared.util.PartnerIdUtil.getIdField(offer, 36)) );
	}
	
	
	public static com.torvatro.core.trio.Id getIdField(java.lang.Object offer, int num)
	{
		if (( offer instanceof com.torvatro.core.trio.TrioObject ))
		{
			com.torvatro.core.trio.TrioObject obj = ((com.torvatro.core.trio.TrioObject) (offer) );
			obj.mHasCalled.set(num, true);
			java.lang.Object value = obj.mFields.get(num);
			if (( value instanceof com.torvatro.core.trio.Id ))
			{
				return ((com.torvatro.core.trio.Id) (value) );
			}
			
			return ( (( value == null )) ? (null) : (new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(value))) );
		}
		
		return null;
	}
	
	
	public static boolean isNetflix(com.torvatro.core.trio.Id partnerId)
	{
		if (( partnerId == null ))
		{
			return false;
		}
		
		java.lang.String id = partnerId.toString();
		return ( (id != null) && ( id.equals(com.torvatro.shared.util.PartnerIdUtil.NETFLIX_PARTNER_LOCAL_ID) || id.endsWith(( ":" + com.torvatro.shared.util.PartnerIdUtil.NETFLIX_PARTNER_LOCAL_ID )) ) );
	}
	
	
	/**
	 * The Netflix id among partnerIds, or null.
	 */
	public static com.torvatro.core.trio.Id getNetflixAppUri(haxe.root.Array<com.torvatro.core.trio.Id> partnerIds)
	{
		int i = 0;
		while (( ( partnerIds != null ) && ( i < partnerIds.length ) ))
		{
			com.torvatro.core.trio.Id id = partnerIds.__get(i);
			i++;
			if (com.torvatro.shared.util.PartnerIdUtil.isNetflix(id))
			{
				return id;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * The branding ids of cdnIds, each once, in their first order.
	 * Open: the generated closure PartnerIdUtil_consolidateBrandingPartnerIds_136__Fun shows that an
	 * "Amazon Instant Video" partner is also dropped here; no file of the program gives its id, so
	 * that step is not done.
	 */
	public static haxe.root.Array<com.torvatro.core.trio.Id> consolidateBrandingPartnerIds(haxe.root.Array<com.torvatro.core.trio.Id> cdnIds)
	{
		haxe.root.Array<com.torvatro.core.trio.Id> result = new haxe.root.Array<com.torvatro.core.trio.Id>();
		int i = 0;
		while (( ( cdnIds != null ) && ( i < cdnIds.length ) ))
		{
			com.torvatro.core.trio.Id id = cdnIds.__get(i);
			i++;
			boolean seen = false;
			int j = 0;
			while (( ! (seen) && ( j < result.length ) ))
			{
				seen = result.__get(j).isEqual(id);
				j++;
			}
			
			if (( ( id != null ) && ! (seen) ))
			{
				result.push(id);
			}
			
		}
		
		return result;
	}
	
	
}
