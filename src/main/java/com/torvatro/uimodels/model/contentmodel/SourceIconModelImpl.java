/*
 * Builds the ordered list of source icons for a piece of content from its recording, catch-up
 * partner, TV logo flags, and broadband and broadcast offers. The constructor runs the push
 * methods in a fixed order: recording, catch-up, TV, broadband, broadcast. Each push appends zero
 * or more items, made by createItemModel, to mSourceIconItemArray, so that order is the index
 * order seen through getItemModel. Partner-based items get a partner model from the current
 * device, and channel-based items copy the logo index and call sign from the channel record. Most
 * record field reads first mark the field id in mHasCalled and, when the field is present, call
 * auditGetValue.
 */
package com.torvatro.uimodels.model.contentmodel;

// Trio field ids used below: 116 = channel, 177 = logoIndex, 153 = callSign, 551 = transportType
public class SourceIconModelImpl extends haxe.lang.HxObject    implements com.torvatro.uimodels.model.contentmodel.SourceIconModel {
    /**
     * The item array stays null here until it is set, for example through __hx_setField.
     */
    public SourceIconModelImpl(haxe.lang.EmptyObject empty) {
    }


    public SourceIconModelImpl(boolean showLiveTvLogo, boolean showOnTvLogo, com.torvatro.core.trio.Recording sourceRecording, haxe.root.Array<com.torvatro.core.trio.Offer> broadcastOffers, com.torvatro.core.trio.Id singlePartnerId, haxe.root.Array<com.torvatro.core.trio.Offer> broadbandOffers) {
        com.torvatro.uimodels.model.contentmodel.SourceIconModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SourceIconModelImpl(this, showLiveTvLogo, showOnTvLogo, sourceRecording, broadcastOffers, singlePartnerId, broadbandOffers);
    }


    /**
     * Example: a recording on a channel with a logo index, showLiveTvLogo true, and two broadcast
     * offers whose channels have logo indexes give [RECORDING_ICON, LIVE_TV_ICON, BROADCAST_ICON,
     * BROADCAST_ICON] and a count of 4. A null recording or partner id, both flags false, or a
     * null or empty offer array skips that group.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SourceIconModelImpl(com.torvatro.uimodels.model.contentmodel.SourceIconModelImpl impl, boolean showLiveTvLogo, boolean showOnTvLogo, com.torvatro.core.trio.Recording sourceRecording, haxe.root.Array<com.torvatro.core.trio.Offer> broadcastOffers, com.torvatro.core.trio.Id singlePartnerId, haxe.root.Array<com.torvatro.core.trio.Offer> broadbandOffers) {
        // Created before any push, since every push method appends to it.
        impl.mSourceIconItemArray = new haxe.root.Array<com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl>();
        if ((sourceRecording != null)) {
            impl.pushRecording(sourceRecording);
        }

        if ((singlePartnerId != null)) {
            impl.pushCatchUp(singlePartnerId);
        }

        // At most one TV item is added, even when both flags are set.
        if ((showLiveTvLogo || showOnTvLogo)) {
            impl.pushForTv(showLiveTvLogo, showOnTvLogo);
        }

        if (((broadbandOffers != null) && (broadbandOffers.length > 0))) {
            impl.pushBroadbandOffers(broadbandOffers);
        }

        if (((broadcastOffers != null) && (broadcastOffers.length > 0))) {
            impl.pushBroadcastOffers(broadcastOffers);
        }

    }


    public static java.lang.Object __hx_createEmpty() {
        return new com.torvatro.uimodels.model.contentmodel.SourceIconModelImpl(haxe.lang.EmptyObject.EMPTY);
    }


    /**
     * Positions 0 to 5 follow the constructor's parameter order: the two flags, the recording, the
     * broadcast offers, the partner id and the broadband offers.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr) {
        return new com.torvatro.uimodels.model.contentmodel.SourceIconModelImpl(haxe.lang.Runtime.toBool(arr.__get(0)), haxe.lang.Runtime.toBool(arr.__get(1)), ((com.torvatro.core.trio.Recording) (arr.__get(2)) ), ((haxe.root.Array) (arr.__get(3)) ), ((com.torvatro.core.trio.Id) (arr.__get(4)) ), ((haxe.root.Array) (arr.__get(5)) ));
    }


    /**
     * Every push method makes its items here.
     */
    public com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl createItemModel(com.torvatro.uimodels.model.contentmodel.SourceIconType sourceIconType) {
        return new com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl(sourceIconType);
    }


    /**
     * Resolved through the CoreImpl instance on each call rather than stored.
     */
    public com.torvatro.uimodels.model.DeviceInternal getDevice() {
        return com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
    }


    public int getItemCount() {
        return this.mSourceIconItemArray.length;
    }


    /**
     * index must be below getItemCount(); a larger index is reported before the array read.
     */
    public com.torvatro.uimodels.model.contentmodel.SourceIconItemModel getItemModel(int index) {
        if ((index >= this.mSourceIconItemArray.length)) {
            com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "index < mSourceIconItemArray.length", "Source Icon index out of bounds.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconModelImpl", "SourceIconModelImpl.hx", "getItemModel"}, new String[]{"lineNumber"}, new double[]{220.0}));
        }

        return this.mSourceIconItemArray.__get(index);
    }


    /**
     * Turns broadband offers into partner icons. Each offer is wrapped in an OfferModel and its
     * branding partner id collected. The ids are consolidated by PartnerIdUtil and put in the
     * device's partner order, and each id that has partner info yields one BROADBAND_ICON item.
     */
    public void pushBroadbandOffers(haxe.root.Array<com.torvatro.core.trio.Offer> offers) {
        // Fetched once and reused for sorting and for every partner lookup below.
        com.torvatro.uimodels.model.DeviceInternal device = this.getDevice();
        haxe.root.Array<com.torvatro.uimodels.model.partners.OfferModel> offerModelArray = new haxe.root.Array<com.torvatro.uimodels.model.partners.OfferModel>();
        haxe.root.Array<com.torvatro.core.trio.Id> brandingPartnerIdArray = new haxe.root.Array<com.torvatro.core.trio.Id>();
        {
            int i = 0;
            while ((i < offers.length)) {
                com.torvatro.core.trio.Offer offer = offers.__get(i);
                i = (i + 1);
                offerModelArray.push(new com.torvatro.uimodels.model.partners.OfferModel(offer));
            }

        }

        {
            int i = 0;
            while ((i < offerModelArray.length)) {
                com.torvatro.uimodels.model.partners.OfferModel offerModel = offerModelArray.__get(i);
                i = (i + 1);
                brandingPartnerIdArray.push(offerModel.get_brandingPartnerId());
            }

        }

        // Consolidation and sorting run before any item is made, so item order follows the
        // sortPartnerIds result, not the offer order.
        brandingPartnerIdArray = com.torvatro.shared.util.PartnerIdUtil.consolidateBrandingPartnerIds(brandingPartnerIdArray);
        brandingPartnerIdArray = device.sortPartnerIds(brandingPartnerIdArray, null);
        {
            int i = 0;
            while ((i < brandingPartnerIdArray.length)) {
                com.torvatro.core.trio.Id brandingPartnerId = brandingPartnerIdArray.__get(i);
                i = (i + 1);
                com.torvatro.core.trio.PartnerInfo pi = device.getPartnerInfo(brandingPartnerId, null);
                // An id the device has no partner info for is skipped, so the item count can be
                // lower than the number of ids.
                if ((pi != null)) {
                    com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl itemModel = this.createItemModel(com.torvatro.uimodels.model.contentmodel.SourceIconType.BROADBAND_ICON);
                    itemModel.setPartnerInfoModel(new com.torvatro.uimodels.model.partners.VideoPartnerInfoModelImpl(pi));
                    this.mSourceIconItemArray.push(itemModel);
                }

            }

        }

    }


    /**
     * Adds one BROADCAST_ICON per offer whose channel has a logo index or a call sign. Offers
     * without a channel, or whose channel has neither, add nothing.
     */
    public void pushBroadcastOffers(haxe.root.Array<com.torvatro.core.trio.Offer> offers) {
        {
            int i = 0;
            while ((i < offers.length)) {
                com.torvatro.core.trio.Offer offer = offers.__get(i);
                i = (i + 1);
                // Marks the channel field as asked for before testing it; every field read in this
                // method follows the same mark-then-read order.
                offer.mHasCalled.set(116, true);
                if ((offer.mFields.get(116) != null)) {
                    // auditGetValue gets the called and present flags only after the field is
                    // known to be non-null; the value is read after that.
                    offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                    com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (offer.mFields.get(116)) );
                    channel.mHasCalled.set(177, true);
                    boolean hasLogoIndex = (channel.mFields.get(177) != null);
                    boolean hasLogoIndexOrCallSign;
                    // The call sign is only checked when the logo index is missing; either one is
                    // enough for an item.
                    if (hasLogoIndex) {
                        hasLogoIndexOrCallSign = true;
                    } else {
                        channel.mHasCalled.set(153, true);
                        hasLogoIndexOrCallSign = (channel.mFields.get(153) != null);
                    }

                    if (hasLogoIndexOrCallSign) {
                        com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl itemModel = this.createItemModel(com.torvatro.uimodels.model.contentmodel.SourceIconType.BROADCAST_ICON);
                        channel.mHasCalled.set(177, true);
                        // Each value is copied only if present, so an item with just a call sign
                        // keeps logo index -1 and later returns an empty icon URL.
                        if ((channel.mFields.get(177) != null)) {
                            channel.mDescriptor.auditGetValue(177, channel.mHasCalled.exists(177), channel.mFields.exists(177));
                            itemModel.setChannelLogoIndex(haxe.lang.Runtime.toInt(channel.mFields.get(177)));
                        }

                        channel.mHasCalled.set(153, true);
                        if ((channel.mFields.get(153) != null)) {
                            channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
                            itemModel.setChannelCallSign(haxe.lang.Runtime.toString(channel.mFields.get(153)));
                        }

                        this.mSourceIconItemArray.push(itemModel);
                    }

                }

            }

        }

    }


    /**
     * Adds one STARTOVER_CATCHUP_ICON for the given partner when the device has info for it; an
     * unknown partner adds nothing.
     */
    public void pushCatchUp(com.torvatro.core.trio.Id partnerId) {
        com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal vpi = this.getDevice().getInfoForPartnerId(partnerId, null);
        if ((vpi != null)) {
            com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl itemModel = this.createItemModel(com.torvatro.uimodels.model.contentmodel.SourceIconType.STARTOVER_CATCHUP_ICON);
            itemModel.setPartnerInfoModel(vpi);
            this.mSourceIconItemArray.push(itemModel);
        }

    }


    /**
     * Live TV takes precedence: (true, true) and (true, false) both give LIVE_TV_ICON, and (false,
     * true) gives ON_TV_ICON. The item carries no channel or partner data, and (false, false)
     * would also give ON_TV_ICON.
     */
    public void pushForTv(boolean showLiveTV, boolean showOnTv) {
        com.torvatro.uimodels.model.contentmodel.SourceIconType iconType = (showLiveTV) ? com.torvatro.uimodels.model.contentmodel.SourceIconType.LIVE_TV_ICON : com.torvatro.uimodels.model.contentmodel.SourceIconType.ON_TV_ICON;
        com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl itemModel = this.createItemModel(iconType);
        this.mSourceIconItemArray.push(itemModel);
    }


    /**
     * Adds a RECORDING_ICON for the recording's channel; a recording without a channel adds
     * nothing.
     */
    public void pushRecording(com.torvatro.core.trio.Recording recording) {
        java.lang.Object transportTypeValue = recording.mFields.get(551);
        com.torvatro.core.trio.OfferTransportType transportType = (transportTypeValue == null) ? null : ((com.torvatro.core.trio.OfferTransportType) (transportTypeValue) );
        // A channel is required only when the transport type is set and is neither CDS nor MRV.
        // With no type, or with one of those two, a missing channel is simply skipped below.
        if (((transportType != null) && (transportType != com.torvatro.core.trio.OfferTransportType.CDS) && (transportType != com.torvatro.core.trio.OfferTransportType.MRV))) {
            recording.mHasCalled.set(116, true);
            if ((recording.mFields.get(116) == null)) {
                com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "recording.hasChannel()", "The Recording for Source Icons didn't include a Channel.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconModelImpl", "SourceIconModelImpl.hx", "pushRecording"}, new String[]{"lineNumber"}, new double[]{87.0}));
            }

        }

        recording.mHasCalled.set(116, true);
        if ((recording.mFields.get(116) != null)) {
            recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
            com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (recording.mFields.get(116)) );
            channel.mHasCalled.set(177, true);
            boolean hasLogoIndex = (channel.mFields.get(177) != null);
            boolean hasLogoIndexOrCallSign;
            if (hasLogoIndex) {
                hasLogoIndexOrCallSign = true;
            } else {
                channel.mHasCalled.set(153, true);
                hasLogoIndexOrCallSign = (channel.mFields.get(153) != null);
            }

            // A channel with neither a logo index nor a call sign is reported here.
            if ((hasLogoIndexOrCallSign != true)) {
                com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "channel.hasLogoIndex() || channel.hasCallSign()", "Source Icon Recording.channel did not have a logoIndex or a callSign.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SourceIconModelImpl", "SourceIconModelImpl.hx", "pushRecording"}, new String[]{"lineNumber"}, new double[]{95.0}));
            }

            com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl itemModel = this.createItemModel(com.torvatro.uimodels.model.contentmodel.SourceIconType.RECORDING_ICON);
            channel.mHasCalled.set(177, true);
            if ((channel.mFields.get(177) != null)) {
                channel.mDescriptor.auditGetValue(177, channel.mHasCalled.exists(177), channel.mFields.exists(177));
                itemModel.setChannelLogoIndex(haxe.lang.Runtime.toInt(channel.mFields.get(177)));
            }

            channel.mHasCalled.set(153, true);
            if ((channel.mFields.get(153) != null)) {
                channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
                itemModel.setChannelCallSign(haxe.lang.Runtime.toString(channel.mFields.get(153)));
            }

            this.mSourceIconItemArray.push(itemModel);
        }

    }


    /**
     * Sets the item array by name from an untyped value; other names go to the parent.
     */
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
        switch (field) {
	case "mSourceIconItemArray":
                this.mSourceIconItemArray = ((haxe.root.Array) (value) );
                return value;


            default:{
                return super.__hx_setField(field, value, handleProperties);
            }
        }
    }


    /**
     * Method names give a Closure bound to this instance, and the array name gives the current
     * list; other names go to the parent.
     */
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
	case "createItemModel":
                return new haxe.lang.Closure(this, "createItemModel");
            case "getDevice":
                return new haxe.lang.Closure(this, "getDevice");
            case "getItemCount":
                return new haxe.lang.Closure(this, "getItemCount");
            case "getItemModel":
                return new haxe.lang.Closure(this, "getItemModel");
            case "mSourceIconItemArray":
                return this.mSourceIconItemArray;
            case "pushBroadbandOffers":
                return new haxe.lang.Closure(this, "pushBroadbandOffers");
            case "pushBroadcastOffers":
                return new haxe.lang.Closure(this, "pushBroadcastOffers");
            case "pushCatchUp":
                return new haxe.lang.Closure(this, "pushCatchUp");
            case "pushForTv":
                return new haxe.lang.Closure(this, "pushForTv");
            case "pushRecording":
                return new haxe.lang.Closure(this, "pushRecording");


            default:{
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
        }
    }


    /**
     * Runs a method by name, converting or casting the arguments by position. The getters return
     * their result, and the push methods break out and return null.
     */
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        switch (field) {
	case "createItemModel":
                return this.createItemModel(((com.torvatro.uimodels.model.contentmodel.SourceIconType) (dynargs.__get(0)) ));
            case "getDevice":
                return this.getDevice();
            case "getItemCount":
                return this.getItemCount();
            case "getItemModel":
                return this.getItemModel(haxe.lang.Runtime.toInt(dynargs.__get(0)));
            case "pushBroadbandOffers":
                this.pushBroadbandOffers(((haxe.root.Array) (dynargs.__get(0)) ));
                break;
            case "pushBroadcastOffers":
                this.pushBroadcastOffers(((haxe.root.Array) (dynargs.__get(0)) ));
                break;
            case "pushCatchUp":
                this.pushCatchUp(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
                break;
            case "pushForTv":
                this.pushForTv(haxe.lang.Runtime.toBool(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
                break;
            case "pushRecording":
                this.pushRecording(((com.torvatro.core.trio.Recording) (dynargs.__get(0)) ));
                break;


            default:{
                return super.__hx_invokeField(field, dynargs);
            }
        }
        return null;
    }


    /**
     * Lists the single instance field, then lets the parent add its own.
     */
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
        baseArr.push("mSourceIconItemArray");
        super.__hx_getFields(baseArr);
    }


    /**
     * Items in push order; getItemCount and getItemModel read it directly.
     */
    public haxe.root.Array<com.torvatro.uimodels.model.contentmodel.SourceIconItemModelImpl> mSourceIconItemArray;
}
