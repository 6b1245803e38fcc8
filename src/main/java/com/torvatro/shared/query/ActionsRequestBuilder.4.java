package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MixSearch;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.shared.util.RuntimeValueEnum;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ActionsRequestBuilder extends HxObject
{
    /**
     * Builds a recording search for one recording and collection, asking for a detailed response
     * and one image ruleset. A null imageWidthThreeFourths means 150 and a null restrictToMovies
     * means false, so callers may omit either one.
     */
    public static  RecordingSearch createDetailedRecordingSearchByRecordingId(Id recordingId, Id collectionId, Object restrictToMovies, Object imageWidthThreeFourths)
    {
        // Default width used when the caller passes null; any non-null value is converted with
        // Runtime.toInt instead.
        int imageWidthThreeFourthsInt = (int) (150);
        if (! haxe.lang.Runtime.eq((imageWidthThreeFourths), (null)))
        {
            imageWidthThreeFourthsInt = haxe.lang.Runtime.toInt(imageWidthThreeFourths);
        }
        
        // Default is false, which selects the series logo or showcase banner ruleset further down.
        boolean restrictToMoviesBool = false;
        if (! haxe.lang.Runtime.eq((restrictToMovies), (null)))
        {
            restrictToMoviesBool = haxe.lang.Runtime.toBool(restrictToMovies);
        }
        
        RecordingSearch recSearch = RecordingSearch.create();
        // Each field is recorded with auditSetValue and then stored in mFields under the same id,
        // here 199 for the recording id. Both steps are needed so the audit and the stored value
        // agree.
        recSearch.mDescriptor.auditSetValue(199, recordingId);
        recSearch.mFields.set(199, recordingId);
        // The collection id is stored under 64, the same field id that the mix search below uses
        // for its mix id.
        recSearch.mDescriptor.auditSetValue(64, collectionId);
        recSearch.mFields.set(64, collectionId);
        
        ResponseTemplate template = ResponseTemplate.create();
        // Boxed as Integer so the same object goes to both the audit call and the field map.
        Integer templateType = 463;
        template.mDescriptor.auditSetValue(1932, templateType);
        template.mFields.set(1932, templateType);
        
        // Every read of the field list (1924) is audited before a field id is appended to it.
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(93);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(91);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(30);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(18);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(19);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(148);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(22);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(64);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(36);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(38);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(79);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(39);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(41);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(159);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(49);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(97);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(50);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(82);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(85);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(95);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(17);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(2);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(54);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(70);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(83);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(106);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(74);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(72);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(83);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(76);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(75);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(10);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(14);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(25);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(57);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(89);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(27);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(124);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(40);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(28);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(11);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(137);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(35);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(73);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(71);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(52);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(81);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(141);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(139);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(15);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(116);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(163);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(161);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(99);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(186);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(187);
        // Field 165 is appended only when recording reminders are enabled at runtime. This makes
        // the list 56 or 57 entries long at this point.
        if (RuntimeValues.getBool(RuntimeValueEnum.RECORDING_REMINDERS_ENABLED, null, null))
        {
            template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
            ((Array) template.mFields.get(1924)).push(165);
        }
        
        // Exactly one ruleset is built. Both builders get the same width, so a call with null
        // width and null restrictToMovies produces a series or banner ruleset 150 wide.
        ImageRuleset imageRuleset = null;
        if (restrictToMoviesBool)
        {
            imageRuleset = ImageRuleSetBuilder.buildMoviePosterImageRuleset(imageWidthThreeFourthsInt, null, null);
        }
         else
        {
            imageRuleset = ImageRuleSetBuilder.buildSeriesLogoOrShowcaseBannerImageRuleset(imageWidthThreeFourthsInt, null, null);
        }
        
        // Like the 1924 list, the lists under 401 and 662 are read through mFields and pushed to.
        // This relies on create() having already placed an Array under each id; otherwise the cast
        // or the push fails.
        recSearch.mDescriptor.auditGetValue(401, recSearch.mHasCalled.exists(401), recSearch.mFields.exists(401));
        ((Array) recSearch.mFields.get(401)).push(imageRuleset);
        // 188 is appended after the optional 165, so it is always the last entry, whether or not
        // reminders are enabled.
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(188);
        // The template is attached only after its field list is complete. The search holds the
        // same template object, so any later push to 1924 would also show up in the request.
        recSearch.mDescriptor.auditGetValue(662, recSearch.mHasCalled.exists(662), recSearch.mFields.exists(662));
        ((Array) recSearch.mFields.get(662)).push(template);
        return recSearch;
    }
    
    
    /**
     * Builds a mix search for one mix with high level of detail, limited to the given media id.
     * Neither id is checked for null before it is stored.
     */
    public static  MixSearch createDlnaMixSearchByMixId(Id mediaId, Id mixId)
    {
        MixSearch mixSearch = MixSearch.create();
        // The mix id goes under field 64, the same field id used for the collection id in the
        // recording search.
        mixSearch.mDescriptor.auditSetValue(64, mixId);
        mixSearch.mFields.set(64, mixId);
        // Appends the literal "noteContainer" to the list under 501. Calling this twice on the
        // same search would add it twice, but here it is only done on a fresh MixSearch.
        mixSearch.mDescriptor.auditGetValue(501, mixSearch.mHasCalled.exists(501), mixSearch.mFields.exists(501));
        ((Array) mixSearch.mFields.get(501)).push("noteContainer");
        LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
        // Level of detail is always HIGH; this method takes no parameter to change it.
        mixSearch.mDescriptor.auditSetValue(411, levelOfDetail);
        mixSearch.mFields.set(411, levelOfDetail);
        // The media id is appended to a list rather than set, so 458 holds a one-element list
        // after this call.
        mixSearch.mDescriptor.auditGetValue(458, mixSearch.mHasCalled.exists(458), mixSearch.mFields.exists(458));
        ((Array) mixSearch.mFields.get(458)).push(mediaId);
        return mixSearch;
    }
    
    
}
