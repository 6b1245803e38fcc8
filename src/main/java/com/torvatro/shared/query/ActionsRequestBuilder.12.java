package com.torvatro.shared.query;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.TeamDetailGet;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Static builders for offer-search and team-detail requests. Each call creates new request and
 * template objects, so a returned request shares no state with any other call's result.
 */
public class ActionsRequestBuilder extends HxObject {
	/**
	 * channelId is a whole list of channels stored on the search at once. Both branches put
	 * deleteRt first and rt last in the template list under 662. Without favLogo, showRt and
	 * channelRt sit between them.
	 */
	public    static OfferSearch createSubscriptionUpcomingOffersRequestFromVector (Array<Id> channelId, Id subscriptionId, Object favLogo) {
		// Builds an offer search for the upcoming offers of a subscription.
		// When favLogo is set, the offer response template carries a reduced field list.
		boolean doFavLogoCheckAndSort = haxe.lang.Runtime.eq(favLogo, null) ? false : haxe.lang.Runtime.toBool(favLogo);
		;
		OfferSearch offersInRecentDays = OfferSearch.create();
		{
			// Every scalar field is written in two steps with the same key and value:
			// auditSetValue on the descriptor first, then set on mFields. Keep both steps paired
			// when adding a field.
			offersInRecentDays.mDescriptor.auditSetValue(((int) (64) ), subscriptionId);
			offersInRecentDays.mFields.set(((int) (64) ), subscriptionId);
		}
		{
			// The whole channel array is stored with one set, replacing any earlier value under
			// 219. The per-channel variant below instead appends a single Id to the list already
			// held under that key.
			offersInRecentDays.mDescriptor.auditSetValue(((int) (219) ), channelId);
			offersInRecentDays.mFields.set(((int) (219) ), channelId);
		}
		;
		// The current time is read once, while the request is built. A request kept and sent later
		// still carries this earlier time.
		Date now = DateUtilities.getNowTime();
		{
			offersInRecentDays.mDescriptor.auditSetValue(((int) (563) ), now);
			offersInRecentDays.mFields.set(((int) (563) ), now);
		}
		;
		{
			// Both flags are read before auditGetValue runs, so they describe the state before
			// this access. The same pattern comes before every push in this file.
			boolean hasCalled = offersInRecentDays.mHasCalled.exists(((int) (661) ));
			boolean hasValue1 = offersInRecentDays.mFields.exists(((int) (661) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (661) ), hasCalled, hasValue1);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (661) )))).push("startTime");
		}
		{
			// Names are appended in the order of these blocks, so the list reads startTime,
			// seasonNumber, episodeNum. Reordering the blocks reorders the list.
			boolean hasCalled2 = offersInRecentDays.mHasCalled.exists(((int) (661) ));
			boolean hasValue3 = offersInRecentDays.mFields.exists(((int) (661) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (661) ), hasCalled2, hasValue3);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (661) )))).push("seasonNumber");
		}
		{
			boolean hasCalled4 = offersInRecentDays.mHasCalled.exists(((int) (661) ));
			boolean hasValue5 = offersInRecentDays.mFields.exists(((int) (661) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (661) ), hasCalled4, hasValue5);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (661) )))).push("episodeNum");
		}
		;
		// The count is fixed at 50 here and is not taken from the caller.
		Integer limit = 50;
		{
			offersInRecentDays.mDescriptor.auditSetValue(((int) (657) ), limit);
			offersInRecentDays.mFields.set(((int) (657) ), limit);
		}
		;
		// A new ruleset is built on each call from 0, an empty ImageType array and two nulls, then
		// appended to the list under 401.
		ImageRuleset ruleSet = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<ImageType>(new ImageType[]{}), null, null);
		{
			boolean hasCalled6 = offersInRecentDays.mHasCalled.exists(((int) (401) ));
			boolean hasValue7 = offersInRecentDays.mFields.exists(((int) (401) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (401) ), hasCalled6, hasValue7);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (401) )))).push(ruleSet);
		}
		;
		{
			// This single name under 501 is added whatever favLogo is.
			boolean hasCalled8 = offersInRecentDays.mHasCalled.exists(((int) (501) ));
			boolean hasValue9 = offersInRecentDays.mFields.exists(((int) (501) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (501) ), hasCalled8, hasValue9);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (501) )))).push("recordingForOfferId");
		}
		;
		// rt is declared here but created only after the deleteRt block, so deleteRt always lands
		// in the template list ahead of it.
		ResponseTemplate rt;
		{
			// deleteRt gets 426 under 1932 and one entry, 5, under 1924. It is the first template
			// pushed under 662 in both branches.
			ResponseTemplate deleteRt = ResponseTemplate.create();
			{
				deleteRt.mDescriptor.auditSetValue(((int) (1932) ), ((int) (426) ));
				deleteRt.mFields.set(((int) (1932) ), ((int) (426) ));
			}
			{
				Integer value15 = (Integer)( 5 );
				ResponseTemplate responseTemplate = deleteRt;
				boolean hasCalled10 = responseTemplate.mHasCalled.exists(((int) (1924) ));
				boolean hasValue11 = responseTemplate.mFields.exists(((int) (1924) ));
				responseTemplate.mDescriptor.auditGetValue(((int) (1924) ), hasCalled10, hasValue11);
				((Array<java.lang.Object>)(responseTemplate.mFields.get(((int) (1924) )))).push(value15);
			}
			{
				boolean hasCalled12 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
				boolean hasValue13 = offersInRecentDays.mFields.exists(((int) (662) ));
				offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled12, hasValue13);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(deleteRt);
			}
		}
		;
		// rt receives 423 under 1932. It is filled by the chosen branch and then by the shared
		// tail, and pushed only at the end, so all its entries are in place before it joins the
		// list.
		rt = ResponseTemplate.create();
		{
			rt.mDescriptor.auditSetValue(((int) (1932) ), ((int) (423) ));
			rt.mFields.set(((int) (1932) ), ((int) (423) ));
		}
		;
		// With favLogo set, rt gets only 37, 42 and 142 here, and no show or channel template is
		// added. Together with the shared 26 and 156 below, rt ends with five entries.
		if (doFavLogoCheckAndSort) {
			// rt1 is another reference to rt, not a copy, so every push through it lands in rt.
			ResponseTemplate rt1 = rt;
			{
				Integer value20 = (Integer)( 37 );
				ResponseTemplate responseTemplate1 = rt1;
				boolean hasCalled14 = responseTemplate1.mHasCalled.exists(((int) (1924) ));
				boolean hasValue15 = responseTemplate1.mFields.exists(((int) (1924) ));
				responseTemplate1.mDescriptor.auditGetValue(((int) (1924) ), hasCalled14, hasValue15);
				((Array<java.lang.Object>)(responseTemplate1.mFields.get(((int) (1924) )))).push(value20);
			}
			;
			Integer value22 = (Integer)( 42 );
			ResponseTemplate responseTemplate2 = rt1;
			boolean hasCalled16 = responseTemplate2.mHasCalled.exists(((int) (1924) ));
			boolean hasValue17 = responseTemplate2.mFields.exists(((int) (1924) ));
			responseTemplate2.mDescriptor.auditGetValue(((int) (1924) ), hasCalled16, hasValue17);
			((Array<java.lang.Object>)(responseTemplate2.mFields.get(((int) (1924) )))).push(value22);
			Integer value24 = (Integer)( 142 );
			ResponseTemplate responseTemplate3 = rt1;
			boolean hasCalled18 = responseTemplate3.mHasCalled.exists(((int) (1924) ));
			boolean hasValue19 = responseTemplate3.mFields.exists(((int) (1924) ));
			responseTemplate3.mDescriptor.auditGetValue(((int) (1924) ), hasCalled18, hasValue19);
			((Array<java.lang.Object>)(responseTemplate3.mFields.get(((int) (1924) )))).push(value24);
		}
		 else {
			{
				// showRt receives 463 under 1932 and ten entries, from 64 to 186. It is pushed
				// before channelRt, so the final order is deleteRt, showRt, channelRt, rt.
				ResponseTemplate showRt = ResponseTemplate.create();
				{
					showRt.mDescriptor.auditSetValue(((int) (1932) ), ((int) (463) ));
					showRt.mFields.set(((int) (1932) ), ((int) (463) ));
				}
				{
					Integer value28 = (Integer)( 64 );
					ResponseTemplate responseTemplate4 = showRt;
					boolean hasCalled20 = responseTemplate4.mHasCalled.exists(((int) (1924) ));
					boolean hasValue21 = responseTemplate4.mFields.exists(((int) (1924) ));
					responseTemplate4.mDescriptor.auditGetValue(((int) (1924) ), hasCalled20, hasValue21);
					((Array<java.lang.Object>)(responseTemplate4.mFields.get(((int) (1924) )))).push(value28);
				}
				;
				Integer value30 = (Integer)( 89 );
				ResponseTemplate responseTemplate5 = showRt;
				boolean hasCalled22 = responseTemplate5.mHasCalled.exists(((int) (1924) ));
				boolean hasValue23 = responseTemplate5.mFields.exists(((int) (1924) ));
				responseTemplate5.mDescriptor.auditGetValue(((int) (1924) ), hasCalled22, hasValue23);
				((Array<java.lang.Object>)(responseTemplate5.mFields.get(((int) (1924) )))).push(value30);
				Integer value32 = (Integer)( 95 );
				ResponseTemplate responseTemplate6 = showRt;
				boolean hasCalled24 = responseTemplate6.mHasCalled.exists(((int) (1924) ));
				boolean hasValue25 = responseTemplate6.mFields.exists(((int) (1924) ));
				responseTemplate6.mDescriptor.auditGetValue(((int) (1924) ), hasCalled24, hasValue25);
				((Array<java.lang.Object>)(responseTemplate6.mFields.get(((int) (1924) )))).push(value32);
				Integer value34 = (Integer)( 85 );
				ResponseTemplate responseTemplate7 = showRt;
				boolean hasCalled26 = responseTemplate7.mHasCalled.exists(((int) (1924) ));
				boolean hasValue27 = responseTemplate7.mFields.exists(((int) (1924) ));
				responseTemplate7.mDescriptor.auditGetValue(((int) (1924) ), hasCalled26, hasValue27);
				((Array<java.lang.Object>)(responseTemplate7.mFields.get(((int) (1924) )))).push(value34);
				Integer value36 = (Integer)( 27 );
				ResponseTemplate responseTemplate8 = showRt;
				boolean hasCalled28 = responseTemplate8.mHasCalled.exists(((int) (1924) ));
				boolean hasValue29 = responseTemplate8.mFields.exists(((int) (1924) ));
				responseTemplate8.mDescriptor.auditGetValue(((int) (1924) ), hasCalled28, hasValue29);
				((Array<java.lang.Object>)(responseTemplate8.mFields.get(((int) (1924) )))).push(value36);
				Integer value38 = (Integer)( 40 );
				ResponseTemplate responseTemplate9 = showRt;
				boolean hasCalled30 = responseTemplate9.mHasCalled.exists(((int) (1924) ));
				boolean hasValue31 = responseTemplate9.mFields.exists(((int) (1924) ));
				responseTemplate9.mDescriptor.auditGetValue(((int) (1924) ), hasCalled30, hasValue31);
				((Array<java.lang.Object>)(responseTemplate9.mFields.get(((int) (1924) )))).push(value38);
				Integer value40 = (Integer)( 35 );
				ResponseTemplate responseTemplate10 = showRt;
				boolean hasCalled32 = responseTemplate10.mHasCalled.exists(((int) (1924) ));
				boolean hasValue33 = responseTemplate10.mFields.exists(((int) (1924) ));
				responseTemplate10.mDescriptor.auditGetValue(((int) (1924) ), hasCalled32, hasValue33);
				((Array<java.lang.Object>)(responseTemplate10.mFields.get(((int) (1924) )))).push(value40);
				Integer value42 = (Integer)( 11 );
				ResponseTemplate responseTemplate11 = showRt;
				boolean hasCalled34 = responseTemplate11.mHasCalled.exists(((int) (1924) ));
				boolean hasValue35 = responseTemplate11.mFields.exists(((int) (1924) ));
				responseTemplate11.mDescriptor.auditGetValue(((int) (1924) ), hasCalled34, hasValue35);
				((Array<java.lang.Object>)(responseTemplate11.mFields.get(((int) (1924) )))).push(value42);
				Integer value44 = (Integer)( 39 );
				ResponseTemplate responseTemplate12 = showRt;
				boolean hasCalled36 = responseTemplate12.mHasCalled.exists(((int) (1924) ));
				boolean hasValue37 = responseTemplate12.mFields.exists(((int) (1924) ));
				responseTemplate12.mDescriptor.auditGetValue(((int) (1924) ), hasCalled36, hasValue37);
				((Array<java.lang.Object>)(responseTemplate12.mFields.get(((int) (1924) )))).push(value44);
				Integer value46 = (Integer)( 186 );
				ResponseTemplate responseTemplate13 = showRt;
				boolean hasCalled38 = responseTemplate13.mHasCalled.exists(((int) (1924) ));
				boolean hasValue39 = responseTemplate13.mFields.exists(((int) (1924) ));
				responseTemplate13.mDescriptor.auditGetValue(((int) (1924) ), hasCalled38, hasValue39);
				((Array<java.lang.Object>)(responseTemplate13.mFields.get(((int) (1924) )))).push(value46);
				{
					boolean hasCalled40 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
					boolean hasValue41 = offersInRecentDays.mFields.exists(((int) (662) ));
					offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled40, hasValue41);
					((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(showRt);
				}
			}
			{
				// This template comes from createResponseTemplateForChannel and is appended right
				// after showRt.
				ResponseTemplate channelRt = ActionsRequestBuilder.createResponseTemplateForChannel();
				boolean hasCalled42 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
				boolean hasValue43 = offersInRecentDays.mFields.exists(((int) (662) ));
				offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled42, hasValue43);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(channelRt);
			}
			// rt2 is the same object as rt. Its first three entries match the favLogo branch. The
			// seventeen after them only appear on this path, so with the shared tail rt ends with
			// 22 entries.
			ResponseTemplate rt2 = rt;
			{
				Integer value50 = (Integer)( 37 );
				ResponseTemplate responseTemplate14 = rt2;
				boolean hasCalled44 = responseTemplate14.mHasCalled.exists(((int) (1924) ));
				boolean hasValue45 = responseTemplate14.mFields.exists(((int) (1924) ));
				responseTemplate14.mDescriptor.auditGetValue(((int) (1924) ), hasCalled44, hasValue45);
				((Array<java.lang.Object>)(responseTemplate14.mFields.get(((int) (1924) )))).push(value50);
			}
			;
			Integer value52 = (Integer)( 42 );
			ResponseTemplate responseTemplate15 = rt2;
			boolean hasCalled46 = responseTemplate15.mHasCalled.exists(((int) (1924) ));
			boolean hasValue47 = responseTemplate15.mFields.exists(((int) (1924) ));
			responseTemplate15.mDescriptor.auditGetValue(((int) (1924) ), hasCalled46, hasValue47);
			((Array<java.lang.Object>)(responseTemplate15.mFields.get(((int) (1924) )))).push(value52);
			Integer value54 = (Integer)( 142 );
			ResponseTemplate responseTemplate16 = rt2;
			boolean hasCalled48 = responseTemplate16.mHasCalled.exists(((int) (1924) ));
			boolean hasValue49 = responseTemplate16.mFields.exists(((int) (1924) ));
			responseTemplate16.mDescriptor.auditGetValue(((int) (1924) ), hasCalled48, hasValue49);
			((Array<java.lang.Object>)(responseTemplate16.mFields.get(((int) (1924) )))).push(value54);
			Integer value56 = (Integer)( 12 );
			ResponseTemplate responseTemplate17 = rt2;
			boolean hasCalled50 = responseTemplate17.mHasCalled.exists(((int) (1924) ));
			boolean hasValue51 = responseTemplate17.mFields.exists(((int) (1924) ));
			responseTemplate17.mDescriptor.auditGetValue(((int) (1924) ), hasCalled50, hasValue51);
			((Array<java.lang.Object>)(responseTemplate17.mFields.get(((int) (1924) )))).push(value56);
			Integer value58 = (Integer)( 15 );
			ResponseTemplate responseTemplate18 = rt2;
			boolean hasCalled52 = responseTemplate18.mHasCalled.exists(((int) (1924) ));
			boolean hasValue53 = responseTemplate18.mFields.exists(((int) (1924) ));
			responseTemplate18.mDescriptor.auditGetValue(((int) (1924) ), hasCalled52, hasValue53);
			((Array<java.lang.Object>)(responseTemplate18.mFields.get(((int) (1924) )))).push(value58);
			Integer value60 = (Integer)( 13 );
			ResponseTemplate responseTemplate19 = rt2;
			boolean hasCalled54 = responseTemplate19.mHasCalled.exists(((int) (1924) ));
			boolean hasValue55 = responseTemplate19.mFields.exists(((int) (1924) ));
			responseTemplate19.mDescriptor.auditGetValue(((int) (1924) ), hasCalled54, hasValue55);
			((Array<java.lang.Object>)(responseTemplate19.mFields.get(((int) (1924) )))).push(value60);
			Integer value62 = (Integer)( 56 );
			ResponseTemplate responseTemplate20 = rt2;
			boolean hasCalled56 = responseTemplate20.mHasCalled.exists(((int) (1924) ));
			boolean hasValue57 = responseTemplate20.mFields.exists(((int) (1924) ));
			responseTemplate20.mDescriptor.auditGetValue(((int) (1924) ), hasCalled56, hasValue57);
			((Array<java.lang.Object>)(responseTemplate20.mFields.get(((int) (1924) )))).push(value62);
			Integer value64 = (Integer)( 48 );
			ResponseTemplate responseTemplate21 = rt2;
			boolean hasCalled58 = responseTemplate21.mHasCalled.exists(((int) (1924) ));
			boolean hasValue59 = responseTemplate21.mFields.exists(((int) (1924) ));
			responseTemplate21.mDescriptor.auditGetValue(((int) (1924) ), hasCalled58, hasValue59);
			((Array<java.lang.Object>)(responseTemplate21.mFields.get(((int) (1924) )))).push(value64);
			Integer value66 = (Integer)( 63 );
			ResponseTemplate responseTemplate22 = rt2;
			boolean hasCalled60 = responseTemplate22.mHasCalled.exists(((int) (1924) ));
			boolean hasValue61 = responseTemplate22.mFields.exists(((int) (1924) ));
			responseTemplate22.mDescriptor.auditGetValue(((int) (1924) ), hasCalled60, hasValue61);
			((Array<java.lang.Object>)(responseTemplate22.mFields.get(((int) (1924) )))).push(value66);
			Integer value68 = (Integer)( 59 );
			ResponseTemplate responseTemplate23 = rt2;
			boolean hasCalled62 = responseTemplate23.mHasCalled.exists(((int) (1924) ));
			boolean hasValue63 = responseTemplate23.mFields.exists(((int) (1924) ));
			responseTemplate23.mDescriptor.auditGetValue(((int) (1924) ), hasCalled62, hasValue63);
			((Array<java.lang.Object>)(responseTemplate23.mFields.get(((int) (1924) )))).push(value68);
			Integer value70 = (Integer)( 61 );
			ResponseTemplate responseTemplate24 = rt2;
			boolean hasCalled64 = responseTemplate24.mHasCalled.exists(((int) (1924) ));
			boolean hasValue65 = responseTemplate24.mFields.exists(((int) (1924) ));
			responseTemplate24.mDescriptor.auditGetValue(((int) (1924) ), hasCalled64, hasValue65);
			((Array<java.lang.Object>)(responseTemplate24.mFields.get(((int) (1924) )))).push(value70);
			Integer value72 = (Integer)( 27 );
			ResponseTemplate responseTemplate25 = rt2;
			boolean hasCalled66 = responseTemplate25.mHasCalled.exists(((int) (1924) ));
			boolean hasValue67 = responseTemplate25.mFields.exists(((int) (1924) ));
			responseTemplate25.mDescriptor.auditGetValue(((int) (1924) ), hasCalled66, hasValue67);
			((Array<java.lang.Object>)(responseTemplate25.mFields.get(((int) (1924) )))).push(value72);
			Integer value74 = (Integer)( 120 );
			ResponseTemplate responseTemplate26 = rt2;
			boolean hasCalled68 = responseTemplate26.mHasCalled.exists(((int) (1924) ));
			boolean hasValue69 = responseTemplate26.mFields.exists(((int) (1924) ));
			responseTemplate26.mDescriptor.auditGetValue(((int) (1924) ), hasCalled68, hasValue69);
			((Array<java.lang.Object>)(responseTemplate26.mFields.get(((int) (1924) )))).push(value74);
			Integer value76 = (Integer)( 39 );
			ResponseTemplate responseTemplate27 = rt2;
			boolean hasCalled70 = responseTemplate27.mHasCalled.exists(((int) (1924) ));
			boolean hasValue71 = responseTemplate27.mFields.exists(((int) (1924) ));
			responseTemplate27.mDescriptor.auditGetValue(((int) (1924) ), hasCalled70, hasValue71);
			((Array<java.lang.Object>)(responseTemplate27.mFields.get(((int) (1924) )))).push(value76);
			Integer value78 = (Integer)( 50 );
			ResponseTemplate responseTemplate28 = rt2;
			boolean hasCalled72 = responseTemplate28.mHasCalled.exists(((int) (1924) ));
			boolean hasValue73 = responseTemplate28.mFields.exists(((int) (1924) ));
			responseTemplate28.mDescriptor.auditGetValue(((int) (1924) ), hasCalled72, hasValue73);
			((Array<java.lang.Object>)(responseTemplate28.mFields.get(((int) (1924) )))).push(value78);
			Integer value80 = (Integer)( 11 );
			ResponseTemplate responseTemplate29 = rt2;
			boolean hasCalled74 = responseTemplate29.mHasCalled.exists(((int) (1924) ));
			boolean hasValue75 = responseTemplate29.mFields.exists(((int) (1924) ));
			responseTemplate29.mDescriptor.auditGetValue(((int) (1924) ), hasCalled74, hasValue75);
			((Array<java.lang.Object>)(responseTemplate29.mFields.get(((int) (1924) )))).push(value80);
			Integer value82 = (Integer)( 53 );
			ResponseTemplate responseTemplate30 = rt2;
			boolean hasCalled76 = responseTemplate30.mHasCalled.exists(((int) (1924) ));
			boolean hasValue77 = responseTemplate30.mFields.exists(((int) (1924) ));
			responseTemplate30.mDescriptor.auditGetValue(((int) (1924) ), hasCalled76, hasValue77);
			((Array<java.lang.Object>)(responseTemplate30.mFields.get(((int) (1924) )))).push(value82);
			Integer value84 = (Integer)( 25 );
			ResponseTemplate responseTemplate31 = rt2;
			boolean hasCalled78 = responseTemplate31.mHasCalled.exists(((int) (1924) ));
			boolean hasValue79 = responseTemplate31.mFields.exists(((int) (1924) ));
			responseTemplate31.mDescriptor.auditGetValue(((int) (1924) ), hasCalled78, hasValue79);
			((Array<java.lang.Object>)(responseTemplate31.mFields.get(((int) (1924) )))).push(value84);
			Integer value86 = (Integer)( 157 );
			ResponseTemplate responseTemplate32 = rt2;
			boolean hasCalled80 = responseTemplate32.mHasCalled.exists(((int) (1924) ));
			boolean hasValue81 = responseTemplate32.mFields.exists(((int) (1924) ));
			responseTemplate32.mDescriptor.auditGetValue(((int) (1924) ), hasCalled80, hasValue81);
			((Array<java.lang.Object>)(responseTemplate32.mFields.get(((int) (1924) )))).push(value86);
			Integer value88 = (Integer)( 30 );
			ResponseTemplate responseTemplate33 = rt2;
			boolean hasCalled82 = responseTemplate33.mHasCalled.exists(((int) (1924) ));
			boolean hasValue83 = responseTemplate33.mFields.exists(((int) (1924) ));
			responseTemplate33.mDescriptor.auditGetValue(((int) (1924) ), hasCalled82, hasValue83);
			((Array<java.lang.Object>)(responseTemplate33.mFields.get(((int) (1924) )))).push(value88);
		}
		;
		// Shared by both branches: 26 and 156 are always the last two entries of rt.
		Integer value90 = (Integer)( 26 );
		ResponseTemplate responseTemplate34 = rt;
		boolean hasCalled84 = responseTemplate34.mHasCalled.exists(((int) (1924) ));
		boolean hasValue85 = responseTemplate34.mFields.exists(((int) (1924) ));
		responseTemplate34.mDescriptor.auditGetValue(((int) (1924) ), hasCalled84, hasValue85);
		((Array<java.lang.Object>)(responseTemplate34.mFields.get(((int) (1924) )))).push(value90);
		Integer value92 = (Integer)( 156 );
		ResponseTemplate responseTemplate35 = rt;
		boolean hasCalled86 = responseTemplate35.mHasCalled.exists(((int) (1924) ));
		boolean hasValue87 = responseTemplate35.mFields.exists(((int) (1924) ));
		responseTemplate35.mDescriptor.auditGetValue(((int) (1924) ), hasCalled86, hasValue87);
		((Array<java.lang.Object>)(responseTemplate35.mFields.get(((int) (1924) )))).push(value92);
		{
			// rt is pushed last, after all its entries are added. The template list ends with two
			// templates when favLogo is set and four when it is not.
			boolean hasCalled88 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
			boolean hasValue89 = offersInRecentDays.mFields.exists(((int) (662) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled88, hasValue89);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(rt);
		}
		;
		// The caller gets a fresh OfferSearch on every call; nothing is kept between calls.
		return offersInRecentDays;
	}
	
	/**
	 * This builds the same request shape as the array form, with four differences. One channel Id
	 * is appended instead of a whole array being set. favoriteChannel is also stored. showRt
	 * carries eight entries instead of ten. 13 comes before 15 in rt's longer list.
	 */
	public    static OfferSearch createSubscriptionUpcomingOffersRequestWithChannel (Id channelId, Id subscriptionId, Channel favoriteChannel, Object favLogo) {
		// Builds an offer search for the upcoming offers of a subscription on one channel.
		// When favLogo is set, the offer response template carries a reduced field list.
		boolean doFavLogoCheckAndSort = haxe.lang.Runtime.eq(favLogo, null) ? false : haxe.lang.Runtime.toBool(favLogo);
		// favLogo follows the same rule: null is false, and any other value goes through
		// Runtime.toBool.
		;
		OfferSearch offersInRecentDays = OfferSearch.create();
		{
			offersInRecentDays.mDescriptor.auditSetValue(((int) (64) ), subscriptionId);
			offersInRecentDays.mFields.set(((int) (64) ), subscriptionId);
		}
		;
		{
			// Here channelId is appended to the list already held under 219 rather than replacing
			// it. A null from get would make the push throw.
			boolean hasCalled = offersInRecentDays.mHasCalled.exists(((int) (219) ));
			boolean hasValue1 = offersInRecentDays.mFields.exists(((int) (219) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (219) ), hasCalled, hasValue1);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (219) )))).push(channelId);
		}
		;
		// The time is taken once at build time, as in the array form.
		Date now = DateUtilities.getNowTime();
		{
			offersInRecentDays.mDescriptor.auditSetValue(((int) (563) ), now);
			offersInRecentDays.mFields.set(((int) (563) ), now);
		}
		;
		{
			// favoriteChannel is stored as given under 116. Only this variant writes that key.
			offersInRecentDays.mDescriptor.auditSetValue(((int) (116) ), favoriteChannel);
			offersInRecentDays.mFields.set(((int) (116) ), favoriteChannel);
		}
		;
		{
			// The same three names are appended in the same order as in the array form: startTime,
			// seasonNumber, episodeNum.
			boolean hasCalled2 = offersInRecentDays.mHasCalled.exists(((int) (661) ));
			boolean hasValue3 = offersInRecentDays.mFields.exists(((int) (661) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (661) ), hasCalled2, hasValue3);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (661) )))).push("startTime");
		}
		{
			boolean hasCalled4 = offersInRecentDays.mHasCalled.exists(((int) (661) ));
			boolean hasValue5 = offersInRecentDays.mFields.exists(((int) (661) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (661) ), hasCalled4, hasValue5);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (661) )))).push("seasonNumber");
		}
		{
			boolean hasCalled6 = offersInRecentDays.mHasCalled.exists(((int) (661) ));
			boolean hasValue7 = offersInRecentDays.mFields.exists(((int) (661) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (661) ), hasCalled6, hasValue7);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (661) )))).push("episodeNum");
		}
		;
		// The ruleset is built the same way as in the array form: 0, an empty ImageType array and
		// two nulls.
		ImageRuleset ruleSet = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<ImageType>(new ImageType[]{}), null, null);
		{
			boolean hasCalled8 = offersInRecentDays.mHasCalled.exists(((int) (401) ));
			boolean hasValue9 = offersInRecentDays.mFields.exists(((int) (401) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (401) ), hasCalled8, hasValue9);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (401) )))).push(ruleSet);
		}
		;
		{
			boolean hasCalled10 = offersInRecentDays.mHasCalled.exists(((int) (501) ));
			boolean hasValue11 = offersInRecentDays.mFields.exists(((int) (501) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (501) ), hasCalled10, hasValue11);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (501) )))).push("recordingForOfferId");
		}
		;
		ResponseTemplate rt;
		{
			// deleteRt again holds one entry, 5, and enters the template list before any other
			// template.
			ResponseTemplate deleteRt = ResponseTemplate.create();
			{
				deleteRt.mDescriptor.auditSetValue(((int) (1932) ), ((int) (426) ));
				deleteRt.mFields.set(((int) (1932) ), ((int) (426) ));
			}
			{
				Integer value14 = (Integer)( 5 );
				ResponseTemplate responseTemplate = deleteRt;
				boolean hasCalled12 = responseTemplate.mHasCalled.exists(((int) (1924) ));
				boolean hasValue13 = responseTemplate.mFields.exists(((int) (1924) ));
				responseTemplate.mDescriptor.auditGetValue(((int) (1924) ), hasCalled12, hasValue13);
				((Array<java.lang.Object>)(responseTemplate.mFields.get(((int) (1924) )))).push(value14);
			}
			{
				boolean hasCalled14 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
				boolean hasValue15 = offersInRecentDays.mFields.exists(((int) (662) ));
				offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled14, hasValue15);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(deleteRt);
			}
		}
		;
		// The count is written after deleteRt here, not before it as in the array form. The two
		// steps touch different keys, so 657 still ends at 50.
		Integer limit = 50;
		{
			offersInRecentDays.mDescriptor.auditSetValue(((int) (657) ), limit);
			offersInRecentDays.mFields.set(((int) (657) ), limit);
		}
		;
		// rt is created after deleteRt has been pushed, which keeps deleteRt first in the list
		// under 662.
		rt = ResponseTemplate.create();
		{
			rt.mDescriptor.auditSetValue(((int) (1932) ), ((int) (423) ));
			rt.mFields.set(((int) (1932) ), ((int) (423) ));
		}
		;
		// With favLogo set, rt again gets 37, 42 and 142, and with the tail ends with five
		// entries, the same as the array form.
		if (doFavLogoCheckAndSort) {
			// rt1 aliases rt, so these pushes land in rt.
			ResponseTemplate rt1 = rt;
			{
				Integer value21 = (Integer)( 37 );
				ResponseTemplate responseTemplate1 = rt1;
				boolean hasCalled16 = responseTemplate1.mHasCalled.exists(((int) (1924) ));
				boolean hasValue17 = responseTemplate1.mFields.exists(((int) (1924) ));
				responseTemplate1.mDescriptor.auditGetValue(((int) (1924) ), hasCalled16, hasValue17);
				((Array<java.lang.Object>)(responseTemplate1.mFields.get(((int) (1924) )))).push(value21);
			}
			;
			Integer value23 = (Integer)( 42 );
			ResponseTemplate responseTemplate2 = rt1;
			boolean hasCalled18 = responseTemplate2.mHasCalled.exists(((int) (1924) ));
			boolean hasValue19 = responseTemplate2.mFields.exists(((int) (1924) ));
			responseTemplate2.mDescriptor.auditGetValue(((int) (1924) ), hasCalled18, hasValue19);
			((Array<java.lang.Object>)(responseTemplate2.mFields.get(((int) (1924) )))).push(value23);
			Integer value25 = (Integer)( 142 );
			ResponseTemplate responseTemplate3 = rt1;
			boolean hasCalled20 = responseTemplate3.mHasCalled.exists(((int) (1924) ));
			boolean hasValue21 = responseTemplate3.mFields.exists(((int) (1924) ));
			responseTemplate3.mDescriptor.auditGetValue(((int) (1924) ), hasCalled20, hasValue21);
			((Array<java.lang.Object>)(responseTemplate3.mFields.get(((int) (1924) )))).push(value25);
		}
		 else {
			{
				// showRt here stops at 11, giving eight entries. It lacks the 39 and 186 that the
				// array form adds.
				ResponseTemplate showRt = ResponseTemplate.create();
				{
					showRt.mDescriptor.auditSetValue(((int) (1932) ), ((int) (463) ));
					showRt.mFields.set(((int) (1932) ), ((int) (463) ));
				}
				{
					Integer value29 = (Integer)( 64 );
					ResponseTemplate responseTemplate4 = showRt;
					boolean hasCalled22 = responseTemplate4.mHasCalled.exists(((int) (1924) ));
					boolean hasValue23 = responseTemplate4.mFields.exists(((int) (1924) ));
					responseTemplate4.mDescriptor.auditGetValue(((int) (1924) ), hasCalled22, hasValue23);
					((Array<java.lang.Object>)(responseTemplate4.mFields.get(((int) (1924) )))).push(value29);
				}
				;
				Integer value31 = (Integer)( 89 );
				ResponseTemplate responseTemplate5 = showRt;
				boolean hasCalled24 = responseTemplate5.mHasCalled.exists(((int) (1924) ));
				boolean hasValue25 = responseTemplate5.mFields.exists(((int) (1924) ));
				responseTemplate5.mDescriptor.auditGetValue(((int) (1924) ), hasCalled24, hasValue25);
				((Array<java.lang.Object>)(responseTemplate5.mFields.get(((int) (1924) )))).push(value31);
				Integer value33 = (Integer)( 95 );
				ResponseTemplate responseTemplate6 = showRt;
				boolean hasCalled26 = responseTemplate6.mHasCalled.exists(((int) (1924) ));
				boolean hasValue27 = responseTemplate6.mFields.exists(((int) (1924) ));
				responseTemplate6.mDescriptor.auditGetValue(((int) (1924) ), hasCalled26, hasValue27);
				((Array<java.lang.Object>)(responseTemplate6.mFields.get(((int) (1924) )))).push(value33);
				Integer value35 = (Integer)( 85 );
				ResponseTemplate responseTemplate7 = showRt;
				boolean hasCalled28 = responseTemplate7.mHasCalled.exists(((int) (1924) ));
				boolean hasValue29 = responseTemplate7.mFields.exists(((int) (1924) ));
				responseTemplate7.mDescriptor.auditGetValue(((int) (1924) ), hasCalled28, hasValue29);
				((Array<java.lang.Object>)(responseTemplate7.mFields.get(((int) (1924) )))).push(value35);
				Integer value37 = (Integer)( 27 );
				ResponseTemplate responseTemplate8 = showRt;
				boolean hasCalled30 = responseTemplate8.mHasCalled.exists(((int) (1924) ));
				boolean hasValue31 = responseTemplate8.mFields.exists(((int) (1924) ));
				responseTemplate8.mDescriptor.auditGetValue(((int) (1924) ), hasCalled30, hasValue31);
				((Array<java.lang.Object>)(responseTemplate8.mFields.get(((int) (1924) )))).push(value37);
				Integer value39 = (Integer)( 40 );
				ResponseTemplate responseTemplate9 = showRt;
				boolean hasCalled32 = responseTemplate9.mHasCalled.exists(((int) (1924) ));
				boolean hasValue33 = responseTemplate9.mFields.exists(((int) (1924) ));
				responseTemplate9.mDescriptor.auditGetValue(((int) (1924) ), hasCalled32, hasValue33);
				((Array<java.lang.Object>)(responseTemplate9.mFields.get(((int) (1924) )))).push(value39);
				Integer value41 = (Integer)( 35 );
				ResponseTemplate responseTemplate10 = showRt;
				boolean hasCalled34 = responseTemplate10.mHasCalled.exists(((int) (1924) ));
				boolean hasValue35 = responseTemplate10.mFields.exists(((int) (1924) ));
				responseTemplate10.mDescriptor.auditGetValue(((int) (1924) ), hasCalled34, hasValue35);
				((Array<java.lang.Object>)(responseTemplate10.mFields.get(((int) (1924) )))).push(value41);
				Integer value43 = (Integer)( 11 );
				ResponseTemplate responseTemplate11 = showRt;
				boolean hasCalled36 = responseTemplate11.mHasCalled.exists(((int) (1924) ));
				boolean hasValue37 = responseTemplate11.mFields.exists(((int) (1924) ));
				responseTemplate11.mDescriptor.auditGetValue(((int) (1924) ), hasCalled36, hasValue37);
				((Array<java.lang.Object>)(responseTemplate11.mFields.get(((int) (1924) )))).push(value43);
				{
					boolean hasCalled38 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
					boolean hasValue39 = offersInRecentDays.mFields.exists(((int) (662) ));
					offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled38, hasValue39);
					((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(showRt);
				}
			}
			{
				// channelRt follows showRt, so the order is again deleteRt, showRt, channelRt, rt.
				ResponseTemplate channelRt = ActionsRequestBuilder.createResponseTemplateForChannel();
				boolean hasCalled40 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
				boolean hasValue41 = offersInRecentDays.mFields.exists(((int) (662) ));
				offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled40, hasValue41);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(channelRt);
			}
			// rt2 aliases rt. The twenty values match the array form, but 13 is pushed before 15
			// here, so the two requests list them in a different order.
			ResponseTemplate rt2 = rt;
			{
				Integer value47 = (Integer)( 37 );
				ResponseTemplate responseTemplate12 = rt2;
				boolean hasCalled42 = responseTemplate12.mHasCalled.exists(((int) (1924) ));
				boolean hasValue43 = responseTemplate12.mFields.exists(((int) (1924) ));
				responseTemplate12.mDescriptor.auditGetValue(((int) (1924) ), hasCalled42, hasValue43);
				((Array<java.lang.Object>)(responseTemplate12.mFields.get(((int) (1924) )))).push(value47);
			}
			;
			Integer value49 = (Integer)( 42 );
			ResponseTemplate responseTemplate13 = rt2;
			boolean hasCalled44 = responseTemplate13.mHasCalled.exists(((int) (1924) ));
			boolean hasValue45 = responseTemplate13.mFields.exists(((int) (1924) ));
			responseTemplate13.mDescriptor.auditGetValue(((int) (1924) ), hasCalled44, hasValue45);
			((Array<java.lang.Object>)(responseTemplate13.mFields.get(((int) (1924) )))).push(value49);
			Integer value51 = (Integer)( 142 );
			ResponseTemplate responseTemplate14 = rt2;
			boolean hasCalled46 = responseTemplate14.mHasCalled.exists(((int) (1924) ));
			boolean hasValue47 = responseTemplate14.mFields.exists(((int) (1924) ));
			responseTemplate14.mDescriptor.auditGetValue(((int) (1924) ), hasCalled46, hasValue47);
			((Array<java.lang.Object>)(responseTemplate14.mFields.get(((int) (1924) )))).push(value51);
			Integer value53 = (Integer)( 12 );
			ResponseTemplate responseTemplate15 = rt2;
			boolean hasCalled48 = responseTemplate15.mHasCalled.exists(((int) (1924) ));
			boolean hasValue49 = responseTemplate15.mFields.exists(((int) (1924) ));
			responseTemplate15.mDescriptor.auditGetValue(((int) (1924) ), hasCalled48, hasValue49);
			((Array<java.lang.Object>)(responseTemplate15.mFields.get(((int) (1924) )))).push(value53);
			Integer value55 = (Integer)( 13 );
			ResponseTemplate responseTemplate16 = rt2;
			boolean hasCalled50 = responseTemplate16.mHasCalled.exists(((int) (1924) ));
			boolean hasValue51 = responseTemplate16.mFields.exists(((int) (1924) ));
			responseTemplate16.mDescriptor.auditGetValue(((int) (1924) ), hasCalled50, hasValue51);
			((Array<java.lang.Object>)(responseTemplate16.mFields.get(((int) (1924) )))).push(value55);
			Integer value57 = (Integer)( 15 );
			ResponseTemplate responseTemplate17 = rt2;
			boolean hasCalled52 = responseTemplate17.mHasCalled.exists(((int) (1924) ));
			boolean hasValue53 = responseTemplate17.mFields.exists(((int) (1924) ));
			responseTemplate17.mDescriptor.auditGetValue(((int) (1924) ), hasCalled52, hasValue53);
			((Array<java.lang.Object>)(responseTemplate17.mFields.get(((int) (1924) )))).push(value57);
			Integer value59 = (Integer)( 56 );
			ResponseTemplate responseTemplate18 = rt2;
			boolean hasCalled54 = responseTemplate18.mHasCalled.exists(((int) (1924) ));
			boolean hasValue55 = responseTemplate18.mFields.exists(((int) (1924) ));
			responseTemplate18.mDescriptor.auditGetValue(((int) (1924) ), hasCalled54, hasValue55);
			((Array<java.lang.Object>)(responseTemplate18.mFields.get(((int) (1924) )))).push(value59);
			Integer value61 = (Integer)( 48 );
			ResponseTemplate responseTemplate19 = rt2;
			boolean hasCalled56 = responseTemplate19.mHasCalled.exists(((int) (1924) ));
			boolean hasValue57 = responseTemplate19.mFields.exists(((int) (1924) ));
			responseTemplate19.mDescriptor.auditGetValue(((int) (1924) ), hasCalled56, hasValue57);
			((Array<java.lang.Object>)(responseTemplate19.mFields.get(((int) (1924) )))).push(value61);
			Integer value63 = (Integer)( 63 );
			ResponseTemplate responseTemplate20 = rt2;
			boolean hasCalled58 = responseTemplate20.mHasCalled.exists(((int) (1924) ));
			boolean hasValue59 = responseTemplate20.mFields.exists(((int) (1924) ));
			responseTemplate20.mDescriptor.auditGetValue(((int) (1924) ), hasCalled58, hasValue59);
			((Array<java.lang.Object>)(responseTemplate20.mFields.get(((int) (1924) )))).push(value63);
			Integer value65 = (Integer)( 59 );
			ResponseTemplate responseTemplate21 = rt2;
			boolean hasCalled60 = responseTemplate21.mHasCalled.exists(((int) (1924) ));
			boolean hasValue61 = responseTemplate21.mFields.exists(((int) (1924) ));
			responseTemplate21.mDescriptor.auditGetValue(((int) (1924) ), hasCalled60, hasValue61);
			((Array<java.lang.Object>)(responseTemplate21.mFields.get(((int) (1924) )))).push(value65);
			Integer value67 = (Integer)( 61 );
			ResponseTemplate responseTemplate22 = rt2;
			boolean hasCalled62 = responseTemplate22.mHasCalled.exists(((int) (1924) ));
			boolean hasValue63 = responseTemplate22.mFields.exists(((int) (1924) ));
			responseTemplate22.mDescriptor.auditGetValue(((int) (1924) ), hasCalled62, hasValue63);
			((Array<java.lang.Object>)(responseTemplate22.mFields.get(((int) (1924) )))).push(value67);
			Integer value69 = (Integer)( 27 );
			ResponseTemplate responseTemplate23 = rt2;
			boolean hasCalled64 = responseTemplate23.mHasCalled.exists(((int) (1924) ));
			boolean hasValue65 = responseTemplate23.mFields.exists(((int) (1924) ));
			responseTemplate23.mDescriptor.auditGetValue(((int) (1924) ), hasCalled64, hasValue65);
			((Array<java.lang.Object>)(responseTemplate23.mFields.get(((int) (1924) )))).push(value69);
			Integer value71 = (Integer)( 120 );
			ResponseTemplate responseTemplate24 = rt2;
			boolean hasCalled66 = responseTemplate24.mHasCalled.exists(((int) (1924) ));
			boolean hasValue67 = responseTemplate24.mFields.exists(((int) (1924) ));
			responseTemplate24.mDescriptor.auditGetValue(((int) (1924) ), hasCalled66, hasValue67);
			((Array<java.lang.Object>)(responseTemplate24.mFields.get(((int) (1924) )))).push(value71);
			Integer value73 = (Integer)( 39 );
			ResponseTemplate responseTemplate25 = rt2;
			boolean hasCalled68 = responseTemplate25.mHasCalled.exists(((int) (1924) ));
			boolean hasValue69 = responseTemplate25.mFields.exists(((int) (1924) ));
			responseTemplate25.mDescriptor.auditGetValue(((int) (1924) ), hasCalled68, hasValue69);
			((Array<java.lang.Object>)(responseTemplate25.mFields.get(((int) (1924) )))).push(value73);
			Integer value75 = (Integer)( 50 );
			ResponseTemplate responseTemplate26 = rt2;
			boolean hasCalled70 = responseTemplate26.mHasCalled.exists(((int) (1924) ));
			boolean hasValue71 = responseTemplate26.mFields.exists(((int) (1924) ));
			responseTemplate26.mDescriptor.auditGetValue(((int) (1924) ), hasCalled70, hasValue71);
			((Array<java.lang.Object>)(responseTemplate26.mFields.get(((int) (1924) )))).push(value75);
			Integer value77 = (Integer)( 11 );
			ResponseTemplate responseTemplate27 = rt2;
			boolean hasCalled72 = responseTemplate27.mHasCalled.exists(((int) (1924) ));
			boolean hasValue73 = responseTemplate27.mFields.exists(((int) (1924) ));
			responseTemplate27.mDescriptor.auditGetValue(((int) (1924) ), hasCalled72, hasValue73);
			((Array<java.lang.Object>)(responseTemplate27.mFields.get(((int) (1924) )))).push(value77);
			Integer value79 = (Integer)( 53 );
			ResponseTemplate responseTemplate28 = rt2;
			boolean hasCalled74 = responseTemplate28.mHasCalled.exists(((int) (1924) ));
			boolean hasValue75 = responseTemplate28.mFields.exists(((int) (1924) ));
			responseTemplate28.mDescriptor.auditGetValue(((int) (1924) ), hasCalled74, hasValue75);
			((Array<java.lang.Object>)(responseTemplate28.mFields.get(((int) (1924) )))).push(value79);
			Integer value81 = (Integer)( 25 );
			ResponseTemplate responseTemplate29 = rt2;
			boolean hasCalled76 = responseTemplate29.mHasCalled.exists(((int) (1924) ));
			boolean hasValue77 = responseTemplate29.mFields.exists(((int) (1924) ));
			responseTemplate29.mDescriptor.auditGetValue(((int) (1924) ), hasCalled76, hasValue77);
			((Array<java.lang.Object>)(responseTemplate29.mFields.get(((int) (1924) )))).push(value81);
			Integer value83 = (Integer)( 157 );
			ResponseTemplate responseTemplate30 = rt2;
			boolean hasCalled78 = responseTemplate30.mHasCalled.exists(((int) (1924) ));
			boolean hasValue79 = responseTemplate30.mFields.exists(((int) (1924) ));
			responseTemplate30.mDescriptor.auditGetValue(((int) (1924) ), hasCalled78, hasValue79);
			((Array<java.lang.Object>)(responseTemplate30.mFields.get(((int) (1924) )))).push(value83);
			Integer value85 = (Integer)( 30 );
			ResponseTemplate responseTemplate31 = rt2;
			boolean hasCalled80 = responseTemplate31.mHasCalled.exists(((int) (1924) ));
			boolean hasValue81 = responseTemplate31.mFields.exists(((int) (1924) ));
			responseTemplate31.mDescriptor.auditGetValue(((int) (1924) ), hasCalled80, hasValue81);
			((Array<java.lang.Object>)(responseTemplate31.mFields.get(((int) (1924) )))).push(value85);
		}
		;
		// 26 and 156 close rt on both paths.
		Integer value87 = (Integer)( 26 );
		ResponseTemplate responseTemplate32 = rt;
		boolean hasCalled82 = responseTemplate32.mHasCalled.exists(((int) (1924) ));
		boolean hasValue83 = responseTemplate32.mFields.exists(((int) (1924) ));
		responseTemplate32.mDescriptor.auditGetValue(((int) (1924) ), hasCalled82, hasValue83);
		((Array<java.lang.Object>)(responseTemplate32.mFields.get(((int) (1924) )))).push(value87);
		Integer value89 = (Integer)( 156 );
		ResponseTemplate responseTemplate33 = rt;
		boolean hasCalled84 = responseTemplate33.mHasCalled.exists(((int) (1924) ));
		boolean hasValue85 = responseTemplate33.mFields.exists(((int) (1924) ));
		responseTemplate33.mDescriptor.auditGetValue(((int) (1924) ), hasCalled84, hasValue85);
		((Array<java.lang.Object>)(responseTemplate33.mFields.get(((int) (1924) )))).push(value89);
		{
			// rt is pushed last, after all its entries are in place.
			boolean hasCalled86 = offersInRecentDays.mHasCalled.exists(((int) (662) ));
			boolean hasValue87 = offersInRecentDays.mFields.exists(((int) (662) ));
			offersInRecentDays.mDescriptor.auditGetValue(((int) (662) ), hasCalled86, hasValue87);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(((int) (662) )))).push(rt);
		}
		;
		// A new OfferSearch is returned on every call.
		return offersInRecentDays;
	}
	
	/**
	 * This only wraps TeamDetailGet.create. teamId is passed through unchanged and no other field
	 * is set here.
	 */
	public    static TeamDetailGet createTeamDetailGetRequest (Id teamId) {
		return TeamDetailGet.create(teamId);
	}
	
	
}
