/*
 * Converts audio tracks between three forms: the AudioTrackModelImpl used by the UI layer, the
 * AudioStream record whose values live in numbered slots of mFields, and the platform
 * IAudioStreamInfo. fromTrio and toTrio mirror each other. Slot 790 holds the Id, 785 the format,
 * 417 the language code, 792 a text language label and 793 the service mode. fromVapi works in one
 * direction only. Every converter returns null for null input, and an enum value without a
 * counterpart becomes null instead of throwing.
 */
package com.torvatro.uimodels.model.watchvideo._AudioTrackModelCast;

import com.torvatro.core.trio.AudioStream;
import com.torvatro.core.trio.AudioStreamFormat;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Language;
import com.torvatro.core.trio.StreamServiceMode;
import com.torvatro.platform.video.AudioStreamType;
import com.torvatro.platform.video.IAudioStreamInfo;
import com.torvatro.uimodels.model.watchvideo.AudioTrackFormat;
import com.torvatro.uimodels.model.watchvideo.AudioTrackModel;
import com.torvatro.uimodels.model.watchvideo.AudioTrackModelImpl;
import com.torvatro.uimodels.stream.AudioServiceType;
import com.torvatro.uimodels.stream.AudioTrackLanguage;
import com.torvatro.uimodels.stream.AudioTrackUtils;

import haxe._Int64.Int64_Impl_;
import haxe.lang.Runtime;
import haxe.lang.StringExt;

/**
 * Holds only static helpers with no state, so each call either returns its argument or builds a
 * new object.
 */
public final class AudioTrackModelCast {

    /**
     * Identity conversion that returns the same instance, so changes made through the result show
     * up through the argument.
     */
    public static AudioTrackModelImpl create(final AudioTrackModelImpl impl) {
        return impl;
    }

    /**
     * Narrows the interface to this implementation class. Any other implementation, or null, gives
     * null instead of a ClassCastException, so callers must check the result.
     */
    public static AudioTrackModelImpl fromIface(final AudioTrackModel iface) {
        return iface instanceof AudioTrackModelImpl ? ((AudioTrackModelImpl) iface) : null;
    }

    /**
     * Builds a model from an AudioStream by reading slots 790, 785, 792, 417 and 793 in that
     * order. A missing slot leaves that part of the model null, or -1 for the id. The text label
     * in 792 is tried before the language code in 417, so a stream that carries both gets the
     * label's language.
     */
    public static AudioTrackModelImpl fromTrio(final AudioStream trio) {
        final AudioTrackModelImpl result;
        if (trio == null) {
            result = null;
        } else {
            // Marks slot 790 as read before its presence check; 417 is marked the same way below.
            // The audit calls then pass the descriptor whether the slot was marked and whether it
            // exists.
            trio.mHasCalled.set(790, true);
            final boolean tail = trio.mFields.get(790) != null;
            final int id;
            if (tail) {
                // The numeric track id is the part of the id after the '.'
                trio.mDescriptor.auditGetValue(790, trio.mHasCalled.exists(790), trio.mFields.exists(790));
                // indexOf finds the first '.', so for "tivo:aus.12" dotIndex is 8, substr from 9
                // gives "12", and that is parsed as a 64-bit value and converted to the int 12.
                // With no '.', dotIndex is -1 and the whole string is parsed.
                final int dotIndex = StringExt.indexOf(((Id) trio.mFields.get(790)).toString(), ".", null);
                trio.mDescriptor.auditGetValue(790, trio.mHasCalled.exists(790), trio.mFields.exists(790));
                id = Runtime.toInt(Int64_Impl_.parseString(StringExt.substr(((Id) trio.mFields.get(790)).toString(),
                        dotIndex + 1, null)));
            } else {
                // A stream with no Id gives -1, which toTrio treats as absent because it writes no
                // Id for a negative id.
                id = -1;
            }
            final Object firstTail = trio.mFields.get(785);
            // The null guard is required because a Java switch on a null enum throws
            // NullPointerException; the same guard protects each switch below.
            final AudioStreamFormat streamFormat = firstTail == null ? null : ((AudioStreamFormat) firstTail);
            final AudioTrackFormat format;
            if (streamFormat != null) {
                switch (streamFormat) {
                    case AAC:
                        format = AudioTrackFormat.AAC;
                        break;
                    case AC_3:
                        format = AudioTrackFormat.AC3;
                        break;
                    case EAC_3:
                        format = AudioTrackFormat.EAC3;
                        break;
                    // MP_1_L_2 always comes back as MPEG1. toTrio writes it for both MPEG1 and
                    // MPEG2, so an MPEG2 track read back from a stream becomes MPEG1.
                    case MP_1_L_2:
                        format = AudioTrackFormat.MPEG1;
                        break;
                    default:
                        format = null;
                }
            } else {
                format = null;
            }
            Object secondTail = trio.mFields.get(792);
            // Slot 792 is free text, and a Java string switch is case-sensitive. Only the six
            // exact strings below are recognised; any other text gives null, so the code in 417 is
            // used instead.
            final String label = secondTail == null ? null : Runtime.toString(secondTail);
            AudioTrackLanguage language;
            if (label != null) {
                // Each string here is the same literal that toTrio writes for that language, so
                // these six languages survive a round trip through the label.
                switch (label) {
                    case "valencian":
                        language = AudioTrackLanguage.VALENCIAN;
                        break;
                    case "majorcan":
                        language = AudioTrackLanguage.MAJORCAN;
                        break;
                    case "mandarin":
                        language = AudioTrackLanguage.CHINESE_MANDARIN;
                        break;
                    case "cantonese":
                        language = AudioTrackLanguage.CHINESE_CANTONESE;
                        break;
                    case "original":
                        language = AudioTrackLanguage.ORIGINAL_VERSION;
                        break;
                    case "narrative":
                        language = AudioTrackLanguage.NARRATIVE;
                        break;
                    default:
                        language = null;
                }
            } else {
                language = null;
            }
            // Fall back to the stream's language code when there is no special language label
            if (language == null) {
                // 417 is read only when no label matched, so a recognised label in 792 wins even
                // when 417 also holds a code.
                trio.mHasCalled.set(417, true);
                if (trio.mFields.get(417) != null) {
                    trio.mDescriptor.auditGetValue(417, trio.mHasCalled.exists(417), trio.mFields.exists(417));
                    switch ((Language) trio.mFields.get(417)) {
                        case AR:
                            language = AudioTrackLanguage.ARABIC;
                            break;
                        case CA:
                            language = AudioTrackLanguage.CATALAN;
                            break;
                        case CY:
                            language = AudioTrackLanguage.WELSH;
                            break;
                        case DA:
                            language = AudioTrackLanguage.DANISH;
                            break;
                        case DE:
                            language = AudioTrackLanguage.GERMAN;
                            break;
                        case EN:
                            language = AudioTrackLanguage.ENGLISH;
                            break;
                        case ES:
                            language = AudioTrackLanguage.SPANISH;
                            break;
                        case EU:
                            language = AudioTrackLanguage.BASQUE;
                            break;
                        case FA:
                            language = AudioTrackLanguage.PERSIAN;
                            break;
                        case FI:
                            language = AudioTrackLanguage.FINNISH;
                            break;
                        case FR:
                            language = AudioTrackLanguage.FRENCH;
                            break;
                        case GD:
                            language = AudioTrackLanguage.GAELIC;
                            break;
                        case GL:
                            language = AudioTrackLanguage.GALICIAN;
                            break;
                        case HI:
                            language = AudioTrackLanguage.HINDI;
                            break;
                        case IT:
                            language = AudioTrackLanguage.ITALIAN;
                            break;
                        case JA:
                            language = AudioTrackLanguage.JAPANESE;
                            break;
                        case KO:
                            language = AudioTrackLanguage.KOREAN;
                            break;
                        case MI:
                            language = AudioTrackLanguage.MAORI;
                            break;
                        case NO:
                            language = AudioTrackLanguage.NORWEGIAN;
                            break;
                        case PO:
                            language = AudioTrackLanguage.POLISH;
                            break;
                        case PT:
                            language = AudioTrackLanguage.PORTUGUESE;
                            break;
                        case RU:
                            language = AudioTrackLanguage.RUSSIAN;
                            break;
                        case SV:
                            language = AudioTrackLanguage.SWEDISH;
                            break;
                        case TR:
                            language = AudioTrackLanguage.TURKISH;
                            break;
                        case UR:
                            language = AudioTrackLanguage.URDU;
                            break;
                        case ZH:
                            language = AudioTrackLanguage.CHINESE;
                            break;
                        // A code without a case here leaves language null, and the model is built
                        // without a language.
                        default:
                            break;
                    }
                }
            }
            final Object fourthTail = trio.mFields.get(793);
            final AudioServiceType serviceType;
            // Slot 793 maps case for case, by name, onto AudioServiceType; toTrio applies the
            // reverse mapping.
            final StreamServiceMode streamMode = fourthTail == null ? null : ((StreamServiceMode) fourthTail);
            if (streamMode != null) {
                switch (streamMode) {
                    case MUSIC_AND_EFFECTS:
                        serviceType = AudioServiceType.MUSIC_AND_EFFECTS;
                        break;
                    case HEARING_IMPAIRED:
                        serviceType = AudioServiceType.HEARING_IMPAIRED;
                        break;
                    case VISUALLY_IMPAIRED:
                        serviceType = AudioServiceType.VISUALLY_IMPAIRED;
                        break;
                    case COMPLETE_MAIN:
                        serviceType = AudioServiceType.COMPLETE_MAIN;
                        break;
                    case DIALOGUE:
                        serviceType = AudioServiceType.DIALOGUE;
                        break;
                    case COMMENTARY:
                        serviceType = AudioServiceType.COMMENTARY;
                        break;
                    case EMERGENCY:
                        serviceType = AudioServiceType.EMERGENCY;
                        break;
                    case VOICE_OVER:
                        serviceType = AudioServiceType.VOICE_OVER;
                        break;
                    case KARAOKE:
                        serviceType = AudioServiceType.KARAOKE;
                        break;
                    default:
                        serviceType = null;
                }
            } else {
                serviceType = null;
            }
            // Argument order is id, format, language, service type, the same order fromVapi uses.
            result = new AudioTrackModelImpl(id, format, language, serviceType);
        }
        return result;
    }

    /**
     * Builds a model from platform stream info. The pid becomes the model id, the format is mapped
     * from AudioStreamType, the language is resolved through AudioTrackUtils, and the service type
     * is passed through unchanged.
     */
    public static AudioTrackModelImpl fromVapi(final IAudioStreamInfo vapi) {
        final AudioTrackModelImpl result;
        if (vapi == null) {
            result = null;
        } else {
            // A null type skips the switch and leaves the format null instead of throwing.
            final AudioStreamType audioStreamType = vapi.get_type();
            final AudioTrackFormat format;
            if (audioStreamType != null) {
                switch (audioStreamType) {
                    case AUDIO_AAC:
                        format = AudioTrackFormat.AAC;
                        break;
                    case AUDIO_AC3:
                        format = AudioTrackFormat.AC3;
                        break;
                    case AUDIO_EAC3:
                        format = AudioTrackFormat.EAC3;
                        break;
                    case AUDIO_MPEG1:
                        format = AudioTrackFormat.MPEG1;
                        break;
                    // Unlike fromTrio, this path can produce MPEG2, because the platform type has
                    // a separate MPEG-2 value.
                    case AUDIO_MPEG2:
                        format = AudioTrackFormat.MPEG2;
                        break;
                    default:
                        format = null;
                }
            } else {
                format = null;
            }
            // The language comes from the shared utility rather than a switch here, so this method
            // does not handle the text labels that fromTrio reads from 792.
            final AudioTrackLanguage audioTrackLanguageFromAudioLanguage = AudioTrackUtils.getAudioTrackLanguageFromAudioLanguage(
                    vapi.get_language()
            );
            // The pid becomes the id with no range check, so if it is negative, a later toTrio
            // call writes no Id.
            final int pid = vapi.get_pid();
            final AudioServiceType serviceType = vapi.get_audioServiceType();
            result = new AudioTrackModelImpl(pid, format, audioTrackLanguageFromAudioLanguage, serviceType);
        }
        return result;
    }

    /**
     * Writes each model field into a new AudioStream, calling auditSetValue before every
     * mFields.set. Slots 785, 417 and 793 are always set, possibly to null. Slot 790 is set only
     * for a non-negative id, and 792 only when the language has no code.
     */
    public static AudioStream toTrio(final AudioTrackModelImpl me) {
        final AudioStream trio;
        if (me == null) {
            trio = null;
        } else {
            // A new AudioStream is created on each call, so the model is never linked to an
            // existing stream.
            final AudioStream streamValue = AudioStream.create();
            // A negative id, such as the -1 that fromTrio gives a stream with no Id, leaves slot
            // 790 unset instead of writing a negative number.
            if (me.getId() >= 0) {
                // Id 7 becomes "tivo:aus.7", which fromTrio splits at the '.' to get 7 back.
                final Id id = new Id(Runtime.toString("tivo:aus." + me.getId()));
                streamValue.mDescriptor.auditSetValue(790, id);
                streamValue.mFields.set(790, id);
            }
            final AudioTrackFormat format = me.getFormat();
            final AudioStreamFormat streamFormat;
            if (format != null) {
                switch (format) {
                    case AAC:
                        streamFormat = AudioStreamFormat.AAC;
                        break;
                    case AC3:
                        streamFormat = AudioStreamFormat.AC_3;
                        break;
                    case EAC3:
                        streamFormat = AudioStreamFormat.EAC_3;
                        break;
                    case MPEG1:
                    // Both MPEG variants share MP_1_L_2, so MPEG2 cannot be told apart after this
                    // mapping.
                    case MPEG2:
                        streamFormat = AudioStreamFormat.MP_1_L_2;
                        break;
                    default:
                        streamFormat = null;
                }
            } else {
                streamFormat = null;
            }
            // Written even when null, so a model without a format still produces a stream that has
            // slot 785 set.
            streamValue.mDescriptor.auditSetValue(785, streamFormat);
            streamValue.mFields.set(785, streamFormat);
            final AudioTrackLanguage language = me.getLanguage();
            final Language streamLanguage;
            if (language != null) {
                switch (language) {
                    case ARABIC:
                        streamLanguage = Language.AR;
                        break;
                    case CATALAN:
                        streamLanguage = Language.CA;
                        break;
                    case WELSH:
                        streamLanguage = Language.CY;
                        break;
                    case DANISH:
                        streamLanguage = Language.DA;
                        break;
                    case GERMAN:
                        streamLanguage = Language.DE;
                        break;
                    case ENGLISH:
                        streamLanguage = Language.EN;
                        break;
                    case SPANISH:
                        streamLanguage = Language.ES;
                        break;
                    case BASQUE:
                        streamLanguage = Language.EU;
                        break;
                    case PERSIAN:
                        streamLanguage = Language.FA;
                        break;
                    case FINNISH:
                        streamLanguage = Language.FI;
                        break;
                    case FRENCH:
                        streamLanguage = Language.FR;
                        break;
                    case GAELIC:
                        streamLanguage = Language.GD;
                        break;
                    case GALICIAN:
                        streamLanguage = Language.GL;
                        break;
                    case HINDI:
                        streamLanguage = Language.HI;
                        break;
                    case ITALIAN:
                        streamLanguage = Language.IT;
                        break;
                    case JAPANESE:
                        streamLanguage = Language.JA;
                        break;
                    case KOREAN:
                        streamLanguage = Language.KO;
                        break;
                    case MAORI:
                        streamLanguage = Language.MI;
                        break;
                    case NORWEGIAN:
                        streamLanguage = Language.NO;
                        break;
                    case POLISH:
                        streamLanguage = Language.PO;
                        break;
                    case PORTUGUESE:
                        streamLanguage = Language.PT;
                        break;
                    case RUSSIAN:
                        streamLanguage = Language.RU;
                        break;
                    case SWEDISH:
                        streamLanguage = Language.SV;
                        break;
                    case TURKISH:
                        streamLanguage = Language.TR;
                        break;
                    case URDU:
                        streamLanguage = Language.UR;
                        break;
                    case CHINESE:
                        streamLanguage = Language.ZH;
                        break;
                    default:
                        streamLanguage = null;
                }
            } else {
                streamLanguage = null;
            }
            // Written even when null. The six label languages arrive here as null because the
            // switch above has no code for them.
            streamValue.mDescriptor.auditSetValue(417, streamLanguage);
            streamValue.mFields.set(417, streamLanguage);
            // Reads slot 417 back through the audit before the check below, so the check tests the
            // value that was just written.
            streamValue.mDescriptor.auditGetValue(417, streamValue.mHasCalled.exists(417), streamValue.mFields.exists(417));
            // Languages without a language code are stored as a text label
            if (streamValue.mFields.get(417) == null && me.getLanguage() != null) {
                final AudioTrackLanguage language1 = me.getLanguage();
                final String userLangLabel;
                // For example, CHINESE_MANDARIN has no code, so 417 stays null and 792 gets
                // "mandarin", which fromTrio maps back to CHINESE_MANDARIN. A language with
                // neither a code nor a label writes null to 792.
                switch (language1) {
                    case NARRATIVE:
                        userLangLabel = "narrative";
                        break;
                    case ORIGINAL_VERSION:
                        userLangLabel = "original";
                        break;
                    case CHINESE_MANDARIN:
                        userLangLabel = "mandarin";
                        break;
                    case CHINESE_CANTONESE:
                        userLangLabel = "cantonese";
                        break;
                    case VALENCIAN:
                        userLangLabel = "valencian";
                        break;
                    case MAJORCAN:
                        userLangLabel = "majorcan";
                        break;
                    default:
                        userLangLabel = null;
                }
                // Slot 792 is set only in this branch, so a language that has a code never gets a
                // label, and fromTrio falls back to 417 for it.
                streamValue.mDescriptor.auditSetValue(792, userLangLabel);
                streamValue.mFields.set(792, userLangLabel);
            }
            // The service type maps by name onto StreamServiceMode, mirroring fromTrio.
            final AudioServiceType serviceType = me.getServiceType();
            final StreamServiceMode mode;
            if (serviceType != null) {
                switch (serviceType) {
                    case MUSIC_AND_EFFECTS:
                        mode = StreamServiceMode.MUSIC_AND_EFFECTS;
                        break;
                    case HEARING_IMPAIRED:
                        mode = StreamServiceMode.HEARING_IMPAIRED;
                        break;
                    case VISUALLY_IMPAIRED:
                        mode = StreamServiceMode.VISUALLY_IMPAIRED;
                        break;
                    case COMPLETE_MAIN:
                        mode = StreamServiceMode.COMPLETE_MAIN;
                        break;
                    case DIALOGUE:
                        mode = StreamServiceMode.DIALOGUE;
                        break;
                    case COMMENTARY:
                        mode = StreamServiceMode.COMMENTARY;
                        break;
                    case EMERGENCY:
                        mode = StreamServiceMode.EMERGENCY;
                        break;
                    case VOICE_OVER:
                        mode = StreamServiceMode.VOICE_OVER;
                        break;
                    case KARAOKE:
                        mode = StreamServiceMode.KARAOKE;
                        break;
                    default:
                        mode = null;
                }
            } else {
                mode = null;
            }
            // Slot 793 is set even when the mode is null, as 785 and 417 are above.
            streamValue.mDescriptor.auditSetValue(793, mode);
            streamValue.mFields.set(793, mode);
            trio = streamValue;
        }
        return trio;
    }
}
