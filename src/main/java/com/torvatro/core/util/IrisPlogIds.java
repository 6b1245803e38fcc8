/*
 * Holds integer event identifiers as public static int fields, all between 3000 and 3355. They are
 * grouped into blocks of neighbouring values by area, such as tasks, quiesce, JSON requests,
 * screens, startup and debug dumps. Many are named as START/END pairs, sometimes with STEP values
 * or inner pairs lying numerically between them. Beyond the usual Haxe construction hooks the
 * class has no behaviour, and its instances carry no state.
 */
package com.torvatro.core.util;

import haxe.lang.HxObject;

public class IrisPlogIds extends HxObject
{
	/**
	 * Skips the hook, but the hook is empty, so this constructor and the no-argument one produce
	 * equivalent objects.
	 */
	public IrisPlogIds(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public IrisPlogIds()
	{
		com.torvatro.core.util.IrisPlogIds.__hx_ctor_com_torvatro_core_util_IrisPlogIds(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_IrisPlogIds(com.torvatro.core.util.IrisPlogIds __hx_this)
	{
	}
	
	
	/**
	 * The array argument is ignored; the object comes from the no-argument constructor.
	 */
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.IrisPlogIds();
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.IrisPlogIds(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Declared first, yet 3076/3077 sits numerically between the list layout ids (3072–3075) and
	 * the key manager ids (3080–3082).
	 */
	public static   int HX_IRIS_COMP_DISPATCH_EVT_BEG = 3076;
	
	public static   int HX_IRIS_COMP_DISPATCH_EVT_END = 3077;
	
	/**
	 * 3000 opens the range; no constant here uses 3001.
	 */
	public static   int AS_CHECK_ENABLED = 3000;
	
	public static   int AS_SCREEN_TRANS_COMPLETE = 3002;
	
	public static   int AS_MEMORY_STATS = 3003;
	
	public static   int AS_SCREEN_DRAW_COMPLETED = 3004;
	
	/**
	 * The task ids take consecutive values from 3005 (SEND) through 3013 (RESP_CANCEL).
	 */
	public static   int AS_TASK_SEND = 3005;
	
	public static   int AS_TASK_REQUEST_DAT = 3006;
	
	public static   int AS_TASK_CANCEL = 3007;
	
	public static   int AS_TASK_REMOVE = 3008;
	
	public static   int AS_TASK_TIMEOUT = 3009;
	
	public static   int AS_TASK_RESP = 3010;
	
	public static   int AS_TASK_RESP_DAT = 3011;
	
	public static   int AS_TASK_RESP_ERROR = 3012;
	
	public static   int AS_TASK_RESP_CANCEL = 3013;
	
	/**
	 * 3014 is not used by any constant here; the sound player id follows at 3015.
	 */
	public static   int AS_SOUNDPLAYER_PLAY = 3015;
	
	/**
	 * The four WOLF ids fill 3016–3019.
	 */
	public static   int AS_WOLF_ENTER = 3016;
	
	public static   int AS_WOLF_EXIT = 3017;
	
	public static   int AS_WOLF_MARK = 3018;
	
	public static   int AS_WOLF_POINT = 3019;
	
	/**
	 * Quiesce ids come in 15 pairs filling 3020–3049: each UNQUIESCE takes an even value and its
	 * QUIESCE the next odd one, for example KEY is 3022/3023 and SCHEDULING is 3048/3049.
	 */
	public static   int AS_QUIESCE_UNQUIESCE_ALL = 3020;
	
	public static   int AS_QUIESCE_QUIESCE_ALL = 3021;
	
	public static   int AS_QUIESCE_UNQUIESCE_KEY = 3022;
	
	public static   int AS_QUIESCE_QUIESCE_KEY = 3023;
	
	public static   int AS_QUIESCE_UNQUIESCE_LOAD_INTERACTIVE = 3024;
	
	public static   int AS_QUIESCE_QUIESCE_LOAD_INTERACTIVE = 3025;
	
	public static   int AS_QUIESCE_UNQUIESCE_LOAD_FOREGROUND = 3026;
	
	public static   int AS_QUIESCE_QUIESCE_LOAD_FOREGROUND = 3027;
	
	public static   int AS_QUIESCE_UNQUIESCE_LOAD_BACKGROUND = 3028;
	
	public static   int AS_QUIESCE_QUIESCE_LOAD_BACKGROUND = 3029;
	
	public static   int AS_QUIESCE_UNQUIESCE_QUERY_INTERACTIVE = 3030;
	
	public static   int AS_QUIESCE_QUIESCE_QUERY_INTERACTIVE = 3031;
	
	public static   int AS_QUIESCE_UNQUIESCE_QUERY_FOREGROUND = 3032;
	
	public static   int AS_QUIESCE_QUIESCE_QUERY_FOREGROUND = 3033;
	
	public static   int AS_QUIESCE_UNQUIESCE_QUERY_BACKGROUND = 3034;
	
	public static   int AS_QUIESCE_QUIESCE_QUERY_BACKGROUND = 3035;
	
	public static   int AS_QUIESCE_UNQUIESCE_TIMER_INTERACTIVE = 3036;
	
	public static   int AS_QUIESCE_QUIESCE_TIMER_INTERACTIVE = 3037;
	
	public static   int AS_QUIESCE_UNQUIESCE_TIMER_FOREGROUND = 3038;
	
	public static   int AS_QUIESCE_QUIESCE_TIMER_FOREGROUND = 3039;
	
	public static   int AS_QUIESCE_UNQUIESCE_TIMER_BACKGROUND = 3040;
	
	public static   int AS_QUIESCE_QUIESCE_TIMER_BACKGROUND = 3041;
	
	public static   int AS_QUIESCE_UNQUIESCE_TRANSITION = 3042;
	
	public static   int AS_QUIESCE_QUIESCE_TRANSITION = 3043;
	
	public static   int AS_QUIESCE_UNQUIESCE_TWEEN = 3044;
	
	public static   int AS_QUIESCE_QUIESCE_TWEEN = 3045;
	
	public static   int AS_QUIESCE_UNQUIESCE_VALIDATION = 3046;
	
	public static   int AS_QUIESCE_QUIESCE_VALIDATION = 3047;
	
	public static   int AS_QUIESCE_UNQUIESCE_SCHEDULING = 3048;
	
	public static   int AS_QUIESCE_QUIESCE_SCHEDULING = 3049;
	
	/**
	 * The send request uses START 3050, SERIALIZE_END 3051 and END 3053; 3052 is not used.
	 */
	public static   int AS_JSON_SENDREQUEST_START = 3050;
	
	public static   int AS_JSON_SENDREQUEST_SERIALIZE_END = 3051;
	
	public static   int AS_JSON_SENDREQUEST_END = 3053;
	
	/**
	 * Receive START 3054 and END 3059 enclose two inner pairs, deserialize (3055/3056) and
	 * handle-response (3057/3058).
	 */
	public static   int AS_JSON_RECEIVE_START = 3054;
	
	public static   int AS_JSON_RECEIVE_DESERIALIZE_START = 3055;
	
	public static   int AS_JSON_RECEIVE_DESERIALIZE_END = 3056;
	
	public static   int AS_JSON_RECEIVE_HANDLERESPONSE_START = 3057;
	
	public static   int AS_JSON_RECEIVE_HANDLERESPONSE_END = 3058;
	
	public static   int AS_JSON_RECEIVE_END = 3059;
	
	/**
	 * 3060–3063 cover two START/END pairs; 3064–3069 are not used before the cache id at 3070.
	 */
	public static   int AS_TRIO_OBJECT_FROM_JSON_STRING_START = 3060;
	
	public static   int AS_TRIO_OBJECT_FROM_JSON_STRING_END = 3061;
	
	public static   int AS_MARSHALLER_V2_DESERIALIZE_START = 3062;
	
	public static   int AS_MARSHALLER_V2_DESERIALIZE_END = 3063;
	
	public static   int AS_LRU_CACHE_PUT = 3070;
	
	public static   int AS_LIST_HANDLE_RESULTS_CHANGED = 3071;
	
	/**
	 * Layout START 3072 and END 3075 enclose the WORK pair 3073/3074.
	 */
	public static   int AS_LIST_DO_LAYOUT_START = 3072;
	
	public static   int AS_LIST_DO_LAYOUT_WORK_START = 3073;
	
	public static   int AS_LIST_DO_LAYOUT_WORK_END = 3074;
	
	public static   int AS_LIST_DO_LAYOUT_END = 3075;
	
	/**
	 * Key manager ids take 3080–3082; 3078 and 3079 are not used.
	 */
	public static   int AS_KEYMANAGER_DISPATCH_ONE_EVENT_START = 3080;
	
	public static   int AS_KEYMANAGER_DISPATCH_ONE_EVENT_END = 3081;
	
	public static   int AS_KEYMANAGER_ON_KEY_EVENT = 3082;
	
	/**
	 * 3083 and 3084 are not used; the cell populator and query-list plugin ids fill 3085–3092.
	 */
	public static   int AS_TRIO_CELL_POPULATOR_POPULATE_START = 3085;
	
	public static   int AS_TRIO_CELL_POPULATOR_POPULATE_END = 3086;
	
	public static   int AS_TRIO_QUERY_LIST_PLUGIN_ITEMS_READY_START = 3087;
	
	public static   int AS_TRIO_QUERY_LIST_PLUGIN_ITEMS_READY_END = 3088;
	
	public static   int AS_TRIO_QUERY_LIST_PLUGIN_GET_ITEM = 3089;
	
	public static   int AS_TRIO_QUERY_LIST_PLUGIN_ISSUE_QUERY_START = 3090;
	
	public static   int AS_TRIO_QUERY_LIST_PLUGIN_ISSUE_QUERY_END = 3091;
	
	public static   int AS_TRIO_QUERY_LIST_PLUGIN_REMAP_INDEX = 3092;
	
	/**
	 * Two START/END pairs fill 3093–3096; the screen block starts after a gap at 3100.
	 */
	public static   int AS_PPVP_EXAMINE_MDOS_START = 3093;
	
	public static   int AS_PPVP_EXAMINE_MDOS_END = 3094;
	
	public static   int AS_BASEDATACONTROLLER_MDO_CALLBACK_START = 3095;
	
	public static   int AS_BASEDATACONTROLLER_MDO_CALLBACK_END = 3096;
	
	/**
	 * Screen ids fill 3100–3113: a post-transition START/NOTIFY/END triple, a single constructor
	 * id at 3103, then five START/END pairs.
	 */
	public static   int AS_SCREEN_POST_TRANSITION_START = 3100;
	
	public static   int AS_SCREEN_POST_TRANSITION_NOTIFY = 3101;
	
	public static   int AS_SCREEN_POST_TRANSITION_END = 3102;
	
	public static   int AS_SCREEN_CONSTRUCTOR = 3103;
	
	public static   int AS_SCREEN_PRE_TRANSITION_START = 3104;
	
	public static   int AS_SCREEN_PRE_TRANSITION_END = 3105;
	
	public static   int AS_SCREEN_FREEZE_START = 3106;
	
	public static   int AS_SCREEN_FREEZE_END = 3107;
	
	public static   int AS_SCREEN_DISASSEMBLE_START = 3108;
	
	public static   int AS_SCREEN_DISASSEMBLE_END = 3109;
	
	public static   int AS_SCREEN_SCREENACTIVE_START = 3110;
	
	public static   int AS_SCREEN_SCREENACTIVE_END = 3111;
	
	public static   int AS_SCREEN_RESTORE_STICKY_START = 3112;
	
	public static   int AS_SCREEN_RESTORE_STICKY_END = 3113;
	
	/**
	 * Tree validation START 3170 and END 3178 enclose three inner pairs (properties, size, layout)
	 * and QUIESCED at 3177.
	 */
	public static   int AS_VALIDATE_TREE_START = 3170;
	
	public static   int AS_VALIDATE_TREE_PROPERTIES_START = 3171;
	
	public static   int AS_VALIDATE_TREE_PROPERTIES_END = 3172;
	
	public static   int AS_VALIDATE_TREE_SIZE_START = 3173;
	
	public static   int AS_VALIDATE_TREE_SIZE_END = 3174;
	
	public static   int AS_VALIDATE_TREE_LAYOUT_START = 3175;
	
	public static   int AS_VALIDATE_TREE_LAYOUT_END = 3176;
	
	public static   int AS_VALIDATE_TREE_QUIESCED = 3177;
	
	public static   int AS_VALIDATE_TREE_END = 3178;
	
	/**
	 * Five startup phases each take a START/STEP/END triple, filling 3180–3194; for example
	 * LOAD_LOCALE is 3186/3187/3188.
	 */
	public static   int AS_STARTUP_SEQUENCE_START = 3180;
	
	public static   int AS_STARTUP_SEQUENCE_STEP = 3181;
	
	public static   int AS_STARTUP_SEQUENCE_END = 3182;
	
	public static   int AS_STARTUP_LOAD_CONTEXT_START = 3183;
	
	public static   int AS_STARTUP_LOAD_CONTEXT_STEP = 3184;
	
	public static   int AS_STARTUP_LOAD_CONTEXT_END = 3185;
	
	public static   int AS_STARTUP_LOAD_LOCALE_START = 3186;
	
	public static   int AS_STARTUP_LOAD_LOCALE_STEP = 3187;
	
	public static   int AS_STARTUP_LOAD_LOCALE_END = 3188;
	
	public static   int AS_STARTUP_GLOBALDATA_START = 3189;
	
	public static   int AS_STARTUP_GLOBALDATA_STEP = 3190;
	
	public static   int AS_STARTUP_GLOBALDATA_END = 3191;
	
	public static   int AS_STARTUP_START_START = 3192;
	
	public static   int AS_STARTUP_START_STEP = 3193;
	
	public static   int AS_STARTUP_START_END = 3194;
	
	/**
	 * Declared after the startup ids but valued 3165, between the loading indicator ids
	 * (3160–3162) and tree validation (3170).
	 */
	public static   int AS_CLOCK_TICK = 3165;
	
	public static   int AS_LOADING_INDICATOR_SHOW = 3160;
	
	public static   int AS_LOADING_INDICATOR_REMOVE = 3161;
	
	public static   int AS_LOADING_INDICATOR_EXCESSIVE = 3162;
	
	/**
	 * Task controller ids fill 3130–3141 as six START/END pairs, with START even and END odd.
	 */
	public static   int AS_TASKCONTROLLER_START_START = 3130;
	
	public static   int AS_TASKCONTROLLER_START_END = 3131;
	
	public static   int AS_TASKCONTROLLER_STOP_START = 3132;
	
	public static   int AS_TASKCONTROLLER_STOP_END = 3133;
	
	public static   int AS_TASKCONTROLLER_STARTSUBTASK_START = 3134;
	
	public static   int AS_TASKCONTROLLER_STARTSUBTASK_END = 3135;
	
	public static   int AS_TASKCONTROLLER_ENDSUBTASK_START = 3136;
	
	public static   int AS_TASKCONTROLLER_ENDSUBTASK_END = 3137;
	
	public static   int AS_TASKCONTROLLER_TRANSITION_START = 3138;
	
	public static   int AS_TASKCONTROLLER_TRANSITION_END = 3139;
	
	public static   int AS_TASKCONTROLLER_CREATE_SCREEN_START = 3140;
	
	public static   int AS_TASKCONTROLLER_CREATE_SCREEN_END = 3141;
	
	/**
	 * Layer manager ids take 3150–3153 as two START/END pairs.
	 */
	public static   int AS_LAYERMANAGER_TRANSITION_TO_LAYERSET_START = 3150;
	
	public static   int AS_LAYERMANAGER_TRANSITION_TO_LAYERSET_END = 3151;
	
	public static   int AS_LAYERMANAGER_TRANSITION_TO_SCREEN_START = 3152;
	
	public static   int AS_LAYERMANAGER_TRANSITION_TO_SCREEN_END = 3153;
	
	/**
	 * Transition manager ids fill 3120–3125, below the task controller block, though they are
	 * declared after it.
	 */
	public static   int AS_TRANSITIONMANAGER_VIS_COMPLETE_START = 3120;
	
	public static   int AS_TRANSITIONMANAGER_VIS_COMPLETE_END = 3121;
	
	public static   int AS_TRANSITIONMANAGER_DO_TRANSITION = 3122;
	
	public static   int AS_TRANSITIONMANAGER_DO_TRANSITION_DONE = 3123;
	
	public static   int AS_TRANSITIONMANAGER_PREPARE_VIS_START = 3124;
	
	public static   int AS_TRANSITIONMANAGER_PREPARE_VIS_END = 3125;
	
	/**
	 * 3209 sits just below the MyShows block that begins at 3210.
	 */
	public static   int AS_TWEEN_ANIMATE = 3209;
	
	/**
	 * The MyShows P_T ids are not declared in numeric order; by value they run START 3210,
	 * PREVIEW_PANE_CREATED 3211, PLUGINS_APPENDED 3212, BUTTONS_UPDATED 3213, DISKMETER_UPDATED
	 * 3214, END 3215.
	 */
	public static   int AS_MYSHOWS_P_T_PREVIEW_PANE_CREATED = 3211;
	
	public static   int AS_MYSHOWS_P_T_START = 3210;
	
	public static   int AS_MYSHOWS_P_T_BUTTONS_UPDATED = 3213;
	
	public static   int AS_MYSHOWS_P_T_PLUGINS_APPENDED = 3212;
	
	public static   int AS_MYSHOWS_P_T_DISKMETER_UPDATED = 3214;
	
	public static   int AS_MYSHOWS_P_T_END = 3215;
	
	/**
	 * 3216–3218 complete the 3210s block.
	 */
	public static   int AS_MYSHOWS_CREATE_BUTTON_START = 3216;
	
	public static   int AS_MYSHOWS_CREATE_BUTTON_END = 3217;
	
	public static   int AS_MYSHOWS_GROUPS_STATE_TOGGLE = 3218;
	
	/**
	 * Image loader ids take 3260–3262, though they are declared before the 3220s browse ids.
	 */
	public static   int AS_IMAGE_LOADER_LOAD = 3260;
	
	public static   int AS_IMAGE_LOADER_PENDING_LOAD = 3261;
	
	public static   int AS_IMAGE_LOADER_PENDING_LOADED = 3262;
	
	/**
	 * Browse poster and list screen ids fill 3220–3227 as four START/END pairs; base browse ids
	 * then take 3230–3233.
	 */
	public static   int AS_BROWSE_POSTER_SCREEN_CTOR_START = 3220;
	
	public static   int AS_BROWSE_POSTER_SCREEN_CTOR_END = 3221;
	
	public static   int AS_BROWSE_POSTER_SCREEN_CREATE_AND_APPEND_LIST_PLUGIN_START = 3222;
	
	public static   int AS_BROWSE_POSTER_SCREEN_CREATE_AND_APPEND_LIST_PLUGIN_END = 3223;
	
	public static   int AS_BROWSE_LIST_SCREEN_CTOR_START = 3224;
	
	public static   int AS_BROWSE_LIST_SCREEN_CTOR_END = 3225;
	
	public static   int AS_BROWSE_LIST_SCREEN_CREATE_AND_APPEND_LIST_PLUGIN_START = 3226;
	
	public static   int AS_BROWSE_LIST_SCREEN_CREATE_AND_APPEND_LIST_PLUGIN_END = 3227;
	
	public static   int AS_BASE_BROWSE_SCREEN_P_T_CREATORS_CREATED = 3230;
	
	public static   int AS_BASE_BROWSE_SCREEN_P_T_PLUGIN_CREATED = 3231;
	
	public static   int AS_BASE_BROWSE_SCREEN_GET_RIGHT_PANEL_START = 3232;
	
	public static   int AS_BASE_BROWSE_SCREEN_GET_RIGHT_PANEL_END = 3233;
	
	/**
	 * VIS_INIT START 3240 and END 3243 enclose the ANIMATE pair 3241/3242, and TL_COMPLETE
	 * 3244/3247 enclose TL_CLEANUP 3245/3246; in each case the inner pair is declared first.
	 */
	public static   int AS_ALMD_VIS_INIT_ANIMATE_START = 3241;
	
	public static   int AS_ALMD_VIS_INIT_ANIMATE_END = 3242;
	
	public static   int AS_ALMD_VIS_INIT_START = 3240;
	
	public static   int AS_ALMD_VIS_INIT_END = 3243;
	
	public static   int AS_ALMD_TL_CLEANUP_START = 3245;
	
	public static   int AS_ALMD_TL_CLEANUP_END = 3246;
	
	public static   int AS_ALMD_TL_COMPLETE_START = 3244;
	
	public static   int AS_ALMD_TL_COMPLETE_END = 3247;
	
	/**
	 * 3251–3254 follow the ALMD block; 3248–3250 are not used.
	 */
	public static   int AS_TITLE_WIDGET_TEXT = 3251;
	
	public static   int AS_MYSHOWS_ONEPASS_FILTER_CHANGE = 3252;
	
	public static   int AS_MYSHOWS_ONEPASS_SORT_CHANGE = 3253;
	
	public static   int AS_MYSHOWS_ONEPASS_JUMP_TO_SEASON = 3254;
	
	/**
	 * Valued 3280/3281, yet declared before the query ids at 3270–3273.
	 */
	public static   int AS_CENTRAL_GO_VIDEO_PROVIDER = 3280;
	
	public static   int AS_WIDGET_SHOWN = 3281;
	
	public static   int AS_QUERY_BAG_INSERT = 3270;
	
	public static   int AS_QUERY_ADD_REQUEST = 3271;
	
	public static   int AS_QUERY_QUEUE_RESPONSE = 3272;
	
	public static   int AS_QUERY_PROCESSED_RESPONSE_COUNT = 3273;
	
	public static   int AS_VOD_ACTION_SCREEN_LAUNCH_SUCCESSFUL = 3290;
	
	/**
	 * Video ids take 3300 and 3301.
	 */
	public static   int AS_VIDEO_RENDER_START = 3300;
	
	public static   int AS_VIDEO_PLAY_SPEED_CHANGE = 3301;
	
	/**
	 * Debug dump ids fill 3350–3355: scene graph and scene image each get a START, END and FAILED
	 * value, in that order.
	 */
	public static   int AS_DEBUG_DUMP_SCENE_GRAPH_START = 3350;
	
	public static   int AS_DEBUG_DUMP_SCENE_GRAPH_END = 3351;
	
	public static   int AS_DEBUG_DUMP_SCENE_GRAPH_FAILED = 3352;
	
	public static   int AS_DEBUG_DUMP_SCENE_IMAGE_START = 3353;
	
	public static   int AS_DEBUG_DUMP_SCENE_IMAGE_END = 3354;
	
	public static   int AS_DEBUG_DUMP_SCENE_IMAGE_FAILED = 3355;
	
	
}
