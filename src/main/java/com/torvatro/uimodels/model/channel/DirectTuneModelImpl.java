/*
 * Fetches direct-tune instructions for one body id through a remote query and uses them to fill in
 * channels that lack their own tuning data. start builds a DirectTuneInstructionsGet request, runs
 * it as a question-answer query and binds its response and error signals to the two handlers. The
 * handlers store the returned configuration list and tell the listener the model is ready or has
 * failed. mergeDirectTuneInfoIntoChannel reads that stored list, so it has an effect only after a
 * successful response. stop, destroy and periodicRefresh manage the query's lifetime, and the
 * __hx_ methods expose fields and methods by name.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNetworkInfo;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUiDestinationId;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.DirectTuneApplication;
import com.torvatro.core.trio.DirectTuneApplicationReference;
import com.torvatro.core.trio.DirectTuneAssociation;
import com.torvatro.core.trio.DirectTuneChannelAssociation;
import com.torvatro.core.trio.DirectTuneConfiguration;
import com.torvatro.core.trio.DirectTuneInstructions;
import com.torvatro.core.trio.DirectTuneInstructionsGet;
import com.torvatro.core.trio.DirectTuneUiDestinationIdAppReference;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.shared.util.Macros;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

public class DirectTuneModelImpl extends HxObject implements DirectTuneModel
{
    /**
     * Builds an instance with its instance fields left unset; __hx_createEmpty uses it, so mBodyId
     * and the instruction list stay null until they are set by name.
     */
    public DirectTuneModelImpl(EmptyObject empty) {
    }

    /**
     * Normal constructor; the body id string is wrapped in an Id, which every request built by
     * start then carries.
     */
    public DirectTuneModelImpl(String bodyId) {
        __hx_ctor_com_torvatro_uimodels_model_channel_DirectTuneModelImpl(this, bodyId);
    }

    /**
     * Reflective factory: args[0] is converted to a string and used as the body id, so args must
     * hold at least one element.
     */
    public static Object __hx_create(Array args) {
        return new DirectTuneModelImpl(haxe.lang.Runtime.toString(args.__get(0)));
    }

    public static Object __hx_createEmpty() {
        return new DirectTuneModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Shared constructor body; it starts with an empty configuration list, so a merge before any
     * response finds nothing to match instead of a null list.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_channel_DirectTuneModelImpl(DirectTuneModelImpl model, String bodyId) {
        {
            model.mDirectTuneConfigInstructions = new Array(new DirectTuneConfiguration[] { });
            model.mBodyId = new Id(haxe.lang.Runtime.toString(bodyId));
        }
    }

    /**
     * Configuration list from the last instruction response; it is set to whatever field 1131
     * holds, which can be null, and both readers check for null.
     */
    public Array<DirectTuneConfiguration> mDirectTuneConfigInstructions;
    /**
     * Query in flight; null before start and after the core-thread teardown clears it.
     */
    public IQueryQuestionAnswer mDirectTuneInstructionGetQuery;
    /**
     * Must be set before a query answers, because both handlers call it without a null check.
     */
    public IModelListener mModelListener;
    public Id mBodyId;
    public static String TAG = "DirectTuneModelImpl";
    public static DebugEnv gDebugEnv;
    /**
     * Same teardown as stop.
     */
    @Override
    public void destroy() {
        this.destroyDirectTuneInstructionQuery();
    }
    
    
    /**
     * Hands the teardown to the core thread as a function object, so the query is destroyed and
     * cleared there, not on the caller's thread.
     */
    public void destroyDirectTuneInstructionQuery() {
        CoreThread.transferToCoreThread(new DirectTuneModelImpl_destroyDirectTuneInstructionQuery_83__Fun(this));
    }
    
    
    /**
     * Reports failure to the listener with a null error after logging.
     */
    public void handleDirectTuneInstructionsGetQueryError() {
        String className = Type.getClassName(Type.getClass(this));
        // The log tag is the text after the last dot, so "a.b.DirectTuneModelImpl" gives
        // "DirectTuneModelImpl"; with no dot lastIndexOf gives -1 and the whole name is used.
        Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null), "DirectTuneInstructionsGet gets error!!");
        this.mModelListener.onModelError(null);
    }
    
    
    /**
     * Stores the instruction list and always reports ready, even when the response is of another
     * type; in that case the previous list is kept and 0 is logged.
     */
    public void handleDirectTuneInstructionsGetQueryResponse() {
        int numOfInstructions = 0;
        boolean isInstructions = this.mDirectTuneInstructionGetQuery.get_response() instanceof DirectTuneInstructions;
        if ( isInstructions ) {
            DirectTuneInstructions directTuneInstructions = ((DirectTuneInstructions) (this.mDirectTuneInstructionGetQuery.get_response()) );
            // Each field read first tells the descriptor whether the field was marked as called
            // and whether it exists, and only then reads the field map; the same pattern repeats
            // below.
            directTuneInstructions.mDescriptor.auditGetValue(1131, directTuneInstructions.mHasCalled.exists(1131), directTuneInstructions.mFields.exists(1131));
            this.mDirectTuneConfigInstructions = ((Array<DirectTuneConfiguration>) (directTuneInstructions.mFields.get(1131)) );
            if ( ! (( this.mDirectTuneConfigInstructions == null )) ) {
                // The count only feeds the log message, e.g. a 3-element list logs
                // "DirectTuneInstructions has 3 channels".
                numOfInstructions = this.mDirectTuneConfigInstructions.length;
            }
            
        }
        
        String className = Type.getClassName(Type.getClass(this));
        Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null), (("DirectTuneInstructions has " + numOfInstructions) + " channels"));
        this.mModelListener.onModelReady();
    }
    
    
    // A channel is a dummy direct-tune channel when fields 170, 188 and 187 are all unset.
    public boolean isDummyDirectTuneChannel(Channel channel) {
        // Each field is marked in mHasCalled before it is read, and checking stops at the first
        // field that is set, so later fields are marked only when the earlier ones are unset.
        Boolean boolVal = true;
        channel.mHasCalled.set(170, (boolVal));
        boolean isDummyChannel = channel.mFields.get(170) != null;
        boolean isDummyChannelBool = ( ! (isDummyChannel) );
        if ( isDummyChannelBool ) {
            Boolean boolVal1 = true;
            channel.mHasCalled.set(188, (boolVal1));
            isDummyChannel = channel.mFields.get(188) != null;
            isDummyChannelBool = ( ! (isDummyChannel) );
            if ( isDummyChannelBool ) {
                Boolean boolVal2 = true;
                channel.mHasCalled.set(187, (boolVal2));
                isDummyChannel = channel.mFields.get(187) != null;
                isDummyChannelBool = ( ! (isDummyChannel) );
            }
            
        }
        
        return (isDummyChannelBool && true) && true;
    }
    
    
    /**
     * Changes only a dummy channel whose field 185 is set. Every configuration is scanned, and
     * each whose channel association's field 1126 text equals the channel's field 185 text and
     * whose application reference is a UI-destination reference rewrites the channel.
     */
    @Override
    public void mergeDirectTuneInfoIntoChannel(Channel channel) {
        boolean isDummy = this.isDummyDirectTuneChannel(channel);
        if ( isDummy ) {
            Boolean boolVal = true;
            channel.mHasCalled.set(185, (boolVal));
            isDummy = channel.mFields.get(185) != null;
        }
        
        boolean shouldMerge = (isDummy && isDummy);
        if ( shouldMerge ) {
            int index = 0;
            Array<DirectTuneConfiguration> configurations = this.mDirectTuneConfigInstructions;
            // A null list skips the loop; the index advances as each element is taken, so every
            // element is visited once.
            while (( configurations != null && index < configurations.length)){
                DirectTuneConfiguration configuration = configurations.__get(( index++ ));
                configuration.mDescriptor.auditGetValue(1127, configuration.mHasCalled.exists(1127), configuration.mFields.exists(1127));
                // Configurations whose field 1127 holds another association type are skipped.
                boolean isChannelAssociation = (((DirectTuneAssociation)( configuration.mFields.get(1127) ) ) instanceof DirectTuneChannelAssociation);
                if ( isChannelAssociation ) {
                    configuration.mDescriptor.auditGetValue(1127, configuration.mHasCalled.exists(1127), configuration.mFields.exists(1127));
                    DirectTuneChannelAssociation association = ((DirectTuneChannelAssociation) (configuration.mFields.get(1127)) );
                    association.mDescriptor.auditGetValue(1126, association.mHasCalled.exists(1126), association.mFields.exists(1126));
                    String channelNumber = ((ChannelNumber) (association.mFields.get(1126))).toString();
                    channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
                    String channelCallLetters = ((ChannelNumber) (channel.mFields.get(185))).toString();
                    // Compares the two values as strings, e.g. "702" against "702" matches while
                    // "702" against "0702" does not.
                    boolean numbersMatch = haxe.lang.Runtime.valEq(channelNumber, channelCallLetters);
                    if ( numbersMatch ) {
                        configuration.mDescriptor.auditGetValue(1074, configuration.mHasCalled.exists(1074), configuration.mFields.exists(1074));
                        DirectTuneApplication application = (DirectTuneApplication) (configuration.mFields.get(1074));
                        application.mDescriptor.auditGetValue(937, application.mHasCalled.exists(937), application.mFields.exists(937));
                        boolean isUiDestinationReference = (((DirectTuneApplicationReference)( application.mFields.get(937) ) ) instanceof DirectTuneUiDestinationIdAppReference);
                        if ( isUiDestinationReference ) {
                            // The new network info takes field 962 from the app reference, fields
                            // 134 and 472 from the association's fields 134 and 1125, and field
                            // 961 from the configuration.
                            ChannelNetworkInfoDirectTuneUiDestinationId networkInfo = ChannelNetworkInfoDirectTuneUiDestinationId.create();
                            configuration.mDescriptor.auditGetValue(1074, configuration.mHasCalled.exists(1074), configuration.mFields.exists(1074));
                            DirectTuneApplication application1 = (DirectTuneApplication) (configuration.mFields.get(1074));
                            application1.mDescriptor.auditGetValue(937, application1.mHasCalled.exists(937), application1.mFields.exists(937));
                            DirectTuneUiDestinationIdAppReference dtAppData = (DirectTuneUiDestinationIdAppReference) ( application1.mFields.get(937) );
                            dtAppData.mDescriptor.auditGetValue(962, dtAppData.mHasCalled.exists(962), dtAppData.mFields.exists(962));
                            Id destination = (Id) (dtAppData.mFields.get(962) );
                            networkInfo.mDescriptor.auditSetValue(962, (destination));
                            networkInfo.mFields.set(962, (destination));
                            Object assetIdValue = association.mFields.get(134);
                            // A null value stays null rather than being turned into a string.
                            String assetId = ((assetIdValue == null) ? ( null ) : (haxe.lang.Runtime.toString( assetIdValue )));
                            networkInfo.mDescriptor.auditSetValue(134, (assetId));
                            networkInfo.mFields.set(134, (assetId));
                            Object channelNumberIdentifierValue = association.mFields.get(1125);
                            String channelNumberIdentifier = ((channelNumberIdentifierValue == null) ? ( null ) : (haxe.lang.Runtime.toString( channelNumberIdentifierValue )));
                            networkInfo.mDescriptor.auditSetValue(472, (channelNumberIdentifier));
                            networkInfo.mFields.set(472, (channelNumberIdentifier));
                            configuration.mDescriptor.auditGetValue(961, configuration.mHasCalled.exists(961), configuration.mFields.exists(961));
                            Array<String> appUrls = ((Array<String>) (configuration.mFields.get(961)) );
                            networkInfo.mDescriptor.auditSetValue(961, (appUrls));
                            networkInfo.mFields.set(961, (appUrls));
                            // Field 157 is replaced by a fresh one-element list, so earlier
                            // network info is dropped; if several configurations match, only the
                            // last one's info remains.
                            Array<ChannelNetworkInfo> networkInfos = new Array(new ChannelNetworkInfo[] { });
                            channel.mDescriptor.auditSetValue(157, (networkInfos));
                            channel.mFields.set(157, (networkInfos));
                            channel.mDescriptor.auditGetValue(157, channel.mHasCalled.exists(157), channel.mFields.exists(157));
                            (( (Array) (channel.mFields.get(157)) )).push(networkInfo);
                            // Field 161 is cleared in the descriptor and in mHasCalled, and field
                            // 167 is set to true.
                            channel.mDescriptor.clearField(channel, 161);
                            channel.mHasCalled.remove(161);
                            Boolean boolVal = true;
                            channel.mDescriptor.auditSetValue(167, (boolVal));
                            channel.mFields.set(167, (boolVal));
                            association.mDescriptor.auditGetValue(1001, association.mHasCalled.exists(1001), association.mFields.exists(1001));
                            // Fields 153 and 178 both receive association field 1001 converted to
                            // a string.
                            String branchChannelName = haxe.lang.Runtime.toString(association.mFields.get(1001));
                            channel.mDescriptor.auditSetValue(153, (branchChannelName));
                            channel.mFields.set(153, (branchChannelName));
                            association.mDescriptor.auditGetValue(1001, association.mHasCalled.exists(1001), association.mFields.exists(1001));
                            String channelDisplayNumber = haxe.lang.Runtime.toString(association.mFields.get(1001));
                            channel.mDescriptor.auditSetValue(178, (channelDisplayNumber));
                            channel.mFields.set(178, (channelDisplayNumber));
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
    }
    
    
    /**
     * Restarts the query only for CHANNEL_AND_STATION and then returns true; any other policy
     * leaves the model alone and returns false.
     */
    @Override
    public boolean periodicRefresh(CallbackPolicyType callbackPolicyType) {
        if ( callbackPolicyType == CallbackPolicyType.CHANNEL_AND_STATION ) {
            this.start();
            return true;
        }
        
        return false;
    }
    
    
    @Override
    public void setListener(IModelListener modelListener) {
        this.mModelListener = modelListener;
    }
    
    
    /**
     * Each call builds a new request and a new query and replaces the stored query reference.
     */
    @Override
    public void start() {
        Date rightNow = DateUtilities.getNowTime();
        // If the local calendar is missing, one is made from the UTC calendar's epoch millis,
        // which mark the same instant.
        if ( rightNow.calendar == null ) {
            rightNow.calendar = new GregorianCalendar();
            rightNow.calendar.setTimeInMillis(rightNow.utcCalendar.getTimeInMillis());
        }
        
        // Epoch millis become whole seconds: 5,678 ms gives 5.678, truncated to 5 and sent as "5";
        // the int cast clamps at Integer.MAX_VALUE.
        int secondTime = ((int) (( (haxe.lang.Runtime.toDouble(rightNow.calendar.getTimeInMillis()) / 1000.0) )) );
        String currentTime = Std.string(secondTime);
        // The app version from the core application model goes into the request with the body id
        // and the time.
        String version = CoreImpl.getInstanceInternal().getApplicationModel().getApplicationInfo().getApplicationVersionString();
        DirectTuneInstructionsGet request = DirectTuneInstructionsGet.create(this.mBodyId, currentTime, version, false);
        StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
        // Field 404 carries the streaming device type from ShimUtil; like other writes, it passes
        // through the descriptor audit before the field map.
        request.mDescriptor.auditSetValue(404, (streamingDeviceType));
        request.mFields.set(404, (streamingDeviceType));
        // TAG names the query, and the standard remote query properties apply.
        this.mDirectTuneInstructionGetQuery = QueryPatterns.get_factory().createQuestionAnswer(request, TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
        // Handlers are bound by method name, so renaming either handler also means changing the
        // matching case in __hx_invokeField; the DynamicObject carries position info for the
        // registration.
        this.mDirectTuneInstructionGetQuery.get_responseSignal().add(new Closure(this, "handleDirectTuneInstructionsGetQueryResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.DirectTuneModelImpl", "DirectTuneModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{58.0}));
        this.mDirectTuneInstructionGetQuery.get_errorSignal().add(new Closure(this, "handleDirectTuneInstructionsGetQueryError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.DirectTuneModelImpl", "DirectTuneModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{59.0}));
        // Starts only after both handlers are attached.
        this.mDirectTuneInstructionGetQuery.start(null, null);
    }
    
    
    /**
     * Same teardown as destroy; start can be called again afterwards to create a new query.
     */
    @Override
    public void stop() {
        this.destroyDirectTuneInstructionQuery();
    }
    
    
    /**
     * Name-based writes for the four instance fields; any other name goes to the superclass.
     * Adding a field means adding it here, in __hx_getField and in __hx_getFields.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean throwErrors) {
        switch ((field)) {
            case "mBodyId":
            {
                this.mBodyId = ((Id) (value) );
                return value;
            }
            
            
            case "mDirectTuneConfigInstructions":
            {
                this.mDirectTuneConfigInstructions = ((Array<DirectTuneConfiguration>) (value) );
                return value;
            }
            
            
            case "mDirectTuneInstructionGetQuery":
            {
                this.mDirectTuneInstructionGetQuery = ((IQueryQuestionAnswer) (value) );
                return value;
            }
            
            
            case "mModelListener":
            {
                this.mModelListener = ((IModelListener) (value) );
                return value;
            }
            
            
            default:
            {
                return super.__hx_setField(field, value, throwErrors);
            }
            
        }
        
    }
    
    
    /**
     * Name-based reads: field names return their values, method names return a Closure bound to
     * this instance, and unknown names go to the superclass.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch ((field)) {
            case "destroy":
            {
                return new Closure(this, "destroy");
            }
            
            
            case "destroyDirectTuneInstructionQuery":
            {
                return new Closure(this, "destroyDirectTuneInstructionQuery");
            }
            
            
            case "handleDirectTuneInstructionsGetQueryError":
            {
                return new Closure(this, "handleDirectTuneInstructionsGetQueryError");
            }
            
            
            case "handleDirectTuneInstructionsGetQueryResponse":
            {
                return new Closure(this, "handleDirectTuneInstructionsGetQueryResponse");
            }
            
            
            case "isDummyDirectTuneChannel":
            {
                return new Closure(this, "isDummyDirectTuneChannel");
            }
            
            
            case "mBodyId":
            {
                return this.mBodyId;
            }
            
            
            case "mDirectTuneConfigInstructions":
            {
                return this.mDirectTuneConfigInstructions;
            }
            
            
            case "mDirectTuneInstructionGetQuery":
            {
                return this.mDirectTuneInstructionGetQuery;
            }
            
            
            case "mModelListener":
            {
                return this.mModelListener;
            }
            
            
            case "mergeDirectTuneInfoIntoChannel":
            {
                return new Closure(this, "mergeDirectTuneInfoIntoChannel");
            }
            
            
            case "periodicRefresh":
            {
                return new Closure(this, "periodicRefresh");
            }
            
            
            case "setListener":
            {
                return new Closure(this, "setListener");
            }
            
            
            case "start":
            {
                return new Closure(this, "start");
            }
            
            
            case "stop":
            {
                return new Closure(this, "stop");
            }
            
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
            
        }
        
    }
    
    
    /**
     * Name-based calls: arguments are taken from dynargs in order, void methods fall through to
     * return null, and isDummyDirectTuneChannel and periodicRefresh return their boolean result.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch ((field)) {
            case "destroy":
            {
                this.destroy();
                break;
            }
            
            
            case "destroyDirectTuneInstructionQuery":
            {
                this.destroyDirectTuneInstructionQuery();
                break;
            }
            
            
            case "handleDirectTuneInstructionsGetQueryError":
            {
                this.handleDirectTuneInstructionsGetQueryError();
                break;
            }
            
            
            case "handleDirectTuneInstructionsGetQueryResponse":
            {
                this.handleDirectTuneInstructionsGetQueryResponse();
                break;
            }
            
            
            case "isDummyDirectTuneChannel":
            {
                return this.isDummyDirectTuneChannel(((Channel) (dynargs.__get(0)) ));
            }
            
            
            case "mergeDirectTuneInfoIntoChannel":
            {
                this.mergeDirectTuneInfoIntoChannel(((Channel) (dynargs.__get(0)) ));
                break;
            }
            
            
            case "periodicRefresh":
            {
                return this.periodicRefresh(((CallbackPolicyType) (dynargs.__get(0)) ));
            }
            
            
            case "setListener":
            {
                this.setListener(((IModelListener) (dynargs.__get(0)) ));
                break;
            }
            
            
            case "start":
            {
                this.start();
                break;
            }
            
            
            case "stop":
            {
                this.stop();
                break;
            }
            
            
            default:
            {
                return super.__hx_invokeField(field, dynargs);
            }
            
        }
        
        return null;
    }
    
    
    /**
     * Lists the four instance fields, but not the static TAG and gDebugEnv, before adding the
     * superclass's fields.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mDirectTuneConfigInstructions");
        baseArr.push("mDirectTuneInstructionGetQuery");
        baseArr.push("mModelListener");
        baseArr.push("mBodyId");
        super.__hx_getFields(baseArr);
    }
    
    
    
}
