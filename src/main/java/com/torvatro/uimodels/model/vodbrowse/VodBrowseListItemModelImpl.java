/*
 * Wraps one video-on-demand browse entry as a list item, seeded either by an object carrying
 * collection fields or by a mix mapping. The constructor reads the seed once into cached flags,
 * title, item id, season info and offer details, and the getters return those cached values.
 * Selection runs through onItemSelected: it either opens a deeper browse level through showBrowse,
 * or builds a content view model and passes it to the selection listener, logging analytics on the
 * way. The item holds at most one content view model and one child list model at a time, and
 * destroy releases both. The __hx_ methods expose the same fields and methods by name for the haxe
 * runtime's reflection.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixGridItemType;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WalledGardenContentViewModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class VodBrowseListItemModelImpl extends ListItemModel implements VodBrowseListItemModel {
   /**
    * Seed object. Its runtime type (ICollectionFields, Content, Offer or MixMapping) picks the
    * branch in most methods below. destroy sets it to null, so after destroy those type checks all
    * fail and the methods fall through to their null or no-op paths.
    */
   public ITrioObject mTrioObject;
   /**
    * Built lazily and cached by getInfoCardModel. Once set, it is returned as is and never
    * rebuilt.
    */
   public InfoCardModel mInfoCardModel = null;
   /**
    * Starts as "" in the constructor. For collection fields it takes the collection id, and a
    * content id overrides that when present. For a mapping it takes the Id in the child mix's
    * field 458. onItemSelected stores it as the last selected root item.
    */
   public String mItemId;
   public boolean mIsFolder;
   public boolean mIsApplication;
   public boolean mIsSeries;
   public boolean mIsMovie;
   public UiThemeType mUiThemeType = null;
   /**
    * Filled by MdoUtil only when the seed or its mix leaf is an offer. Otherwise it stays 0.0,
    * which is also what getExpirationDiffInMSec returns.
    */
   public double mExpirationDiffInMSec = 0.0D;
   public boolean mIs3D = false;
   /**
    * Set only from offer data, either IOfferFields or an Offer leaf of a mix. It remains null for
    * every other seed.
    */
   public ResolutionType mResolutionType;
   /**
    * Non-null only for episodic items that have a season number and at least one episode number.
    * hasSeasonInfo tests exactly this null check.
    */
   public SeasonInfo mSeasonInfo = null;
   public IVodBrowseListItemSelectionListener mVodBrowseListItemSelectionListener;
   /**
    * Child list model for a mapping. It is created on the first getBrowseListModel call, reused
    * after that, and destroyed and cleared by destroy.
    */
   public VodBrowseListModel mListModel;
   public TivoTitleModelImpl mTitleModel;
   public VodBrowseParametersModelImpl mParametersModel;
   /**
    * The single content view model this item owns. createContentViewModelByTrioObject destroys the
    * previous one before storing a new one, and clearContentViewModel and destroy release it.
    */
   public ContentViewModel mContentViewModel;
   public boolean mIsSong;
   public VodBrowseModel mVodBrowseModel;
   /**
    * After the main constructor this is never null: a null argument becomes an empty Array. A
    * length of exactly 1 marks a root category in isRootCategory.
    */
   public Array<Mix> mMixPath;
   public Id mMixId;
   public ContentViewModel mProgramDetailViewModel = null;
   public static String TAG = "VodBrowseListItemModelImpl";

   /**
    * Runs only the field initializers and skips the constructor body. mTitleModel, mMixPath and
    * mItemId therefore stay null until they are set through __hx_setField. __hx_createEmpty uses
    * this path.
    */
   public VodBrowseListItemModelImpl(EmptyObject empty) {
      super(EmptyObject.EMPTY);
   }

   /**
    * Delegates to the static constructor body so that __hx_create and subclasses share a single
    * initialisation path.
    */
   public VodBrowseListItemModelImpl(Object trioObject, IVodBrowseListItemSelectionListener listener, VodBrowseModel vodBrowseModel, VodBrowseParametersModelImpl parametersModel, Array<Mix> mixPath, Id mixId) {
      __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseListItemModelImpl(this, trioObject, listener, vodBrowseModel, parametersModel, mixPath, mixId);
   }

   /**
    * Resets every flag, then inspects the seed. Collection fields are read through typed
    * accessors. A mix mapping is read through its child mix, whose leaf content or offer may add
    * season and offer data. The listener and models are assigned last, because the parsing does
    * not use them.
    */
   public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseListItemModelImpl(VodBrowseListItemModelImpl impl, Object trioObject, IVodBrowseListItemSelectionListener listener, VodBrowseModel vodBrowseModel, VodBrowseParametersModelImpl parametersModel, Array<Mix> mixPath, Id mixId) {
      impl.mInfoCardModel = null;
      impl.mUiThemeType = null;
      // Air date in epoch milliseconds. It stays 0.0 when no air date is found, and that 0.0 is
      // still passed into SeasonInfoImpl.
      double airDate = 0.0D;
      impl.mExpirationDiffInMSec = 0.0D;
      // Boxed 0 used as the movie-year fallback in both branches, so a missing year gives
      // setMovieYear(0).
      Object defaultMovieYear = 0;
      impl.mIs3D = false;
      impl.mSeasonInfo = null;
      impl.mProgramDetailViewModel = null;
      impl.mIsSong = false;
      impl.mIsApplication = false;
      impl.mIsFolder = false;
      impl.mIsSeries = false;
      impl.mIsMovie = false;
      // A fresh title model is always created here, so getTitle returns a non-null model after
      // this constructor, even when the seed has no title.
      impl.mTitleModel = new TivoTitleModelImpl();
      impl.mItemId = "";
      impl.mTrioObject = (ITrioObject) trioObject;
      impl.mMixPath = mixPath;
      impl.mMixId = mixId;
      // Defaulting to an empty path keeps isRootCategory and the later copy() calls from ever
      // reading a null array.
      if (impl.mMixPath == null) {
         impl.mMixPath = new Array<>();
      }

      // This branch expects typed accessors. The MixMapping branch below instead reads numbered
      // fields from the child mix and records each read through mHasCalled and auditGetValue.
      if (impl.mTrioObject instanceof ICollectionFields) {
         ICollectionFields fields = (ICollectionFields) impl.mTrioObject;
         impl.mTitleModel.setTitle(fields.hasTitle() ? fields.get_title() : null);
         // Both song and movie flags come from the same collection type, so at most one of them
         // can be true. A missing type (null default) leaves both false.
         impl.mIsMovie = fields.getCollectionTypeOrDefault(null) == CollectionType.MOVIE;
         impl.mIsSong = fields.getCollectionTypeOrDefault(null) == CollectionType.SONG;
         // getMovieYearOrDefault receives 0 as its default, so a seed without a year yields 0
         // after Runtime.toInt.
         impl.mTitleModel.setMovieYear(Runtime.toInt(fields.getMovieYearOrDefault(Runtime.toInt(defaultMovieYear))));
         impl.mIsFolder = false;
         impl.mIsApplication = false;
         impl.mIsSeries = false;
         // Collection id first, then content id. If both exist, the content id assigned just below
         // wins. For example, collection id C and content id K give mItemId equal to K's string.
         if (fields.hasCollectionId()) {
            impl.mItemId = fields.get_collectionId().toString();
         }

         if (fields instanceof IContentFields) {
            IContentFields contentFields = (IContentFields) fields;
            if (contentFields.hasContentId()) {
               impl.mItemId = contentFields.get_contentId().toString();
            }

            if (contentFields != null) {
               if (contentFields.hasOriginalAirdate()) {
                  Date date = contentFields.get_originalAirdate();
                  // The haxe Date keeps a UTC calendar and fills its local calendar lazily. The
                  // local one is built from the UTC millis before being read, and the same instant
                  // in milliseconds results either way.
                  if (date.calendar == null) {
                     date.calendar = new GregorianCalendar();
                     date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
                  }

                  airDate = Runtime.toDouble(date.calendar.getTimeInMillis());
               }

               // All four conditions must hold, and only the first episode number is used. For
               // example, season 2 with episodes [3, 4] gives SeasonInfoImpl(2, 3, airDate). A
               // subtitle is set only in this episodic case.
               if (contentFields.hasEpisodic() && contentFields.get_episodic() && contentFields.hasSeasonNumber() && contentFields.get_episodeNum().length > 0) {
                  impl.mSeasonInfo = new SeasonInfoImpl(contentFields.get_seasonNumber(), Runtime.toInt(contentFields.get_episodeNum().__get(0)), airDate);
                  impl.mTitleModel.setSubtitle(contentFields.getSubtitleOrDefault(null));
               }

               // Offer data adds resolution, 3D and the rental expiration offset. Non-offer
               // content leaves those at their defaults: null, false and 0.0.
               if (contentFields instanceof IOfferFields) {
                  IOfferFields offerFields = (IOfferFields) contentFields;
                  impl.mResolutionType = MdoUtil.getResolutionType(offerFields);
                  impl.mIs3D = MdoUtil.is3D(offerFields);
                  impl.mExpirationDiffInMSec = MdoUtil.getRentalExpirationDiffFromNowForVodOffer(offerFields);
               }

               // Neither episodic nor an episode, without season or subtitle: treated as a series
               if (!Runtime.toBool(contentFields.getEpisodicOrDefault(false))
                     && !Runtime.toBool(contentFields.getIsEpisodeOrDefault(true))
                     && !contentFields.hasSeasonNumber() && contentFields.getSubtitleOrDefault(null) == null) {
                  impl.mIsSeries = true;
               }
            }
         }
      } else if (impl.mTrioObject instanceof MixMapping) {
         MixMapping mapping = (MixMapping) impl.mTrioObject;
         // field 480 holds the child mix of the mapping
         mapping.mHasCalled.set(480, Boolean.valueOf(true));
         // Field 480 is marked in mHasCalled before the presence check, and auditGetValue is then
         // told whether it was marked and whether it exists. The mix reads below follow the same
         // audit-then-get order. A mapping without a child mix keeps the defaults set above.
         if (mapping.mFields.get(480) != null) {
            mapping.mDescriptor.auditGetValue(480, mapping.mHasCalled.exists(480), mapping.mFields.exists(480));
            Mix mix = (Mix) mapping.mFields.get(480);
            mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
            // The Id from field 458 is cast and turned into the item id string. A missing value
            // there is not checked before toString.
            impl.mItemId = ((Id) mix.mFields.get(458)).toString();
            mix.mDescriptor.auditGetValue(143, mix.mHasCalled.exists(143), mix.mFields.exists(143));
            // Field 143 is converted with Runtime.toString and becomes the title. The movie year
            // comes from field 255 and falls back to 0 when absent.
            String title = Runtime.toString(mix.mFields.get(143));
            impl.mTitleModel.setTitle(title);

            Object gridItemType = mix.mFields.get(450);
            // Folder, movie and application are all compared against the same field 450 value.
            // Only one of them can be true, and a null value makes all three false.
            impl.mIsMovie = (gridItemType == null ? null : (MixGridItemType) gridItemType) == MixGridItemType.MOVIE;
            Object movieYear = mix.mFields.get(255);
            impl.mTitleModel.setMovieYear(Runtime.toInt(movieYear != null ? movieYear : defaultMovieYear));
            Object objectType = mix.mFields.get(457);
            // Series here means the field 457 object type equals COLLECTION. This field is read
            // again below to pick the content or offer leaf.
            impl.mIsSeries = (objectType == null ? null : (MindObjectType) objectType) == MindObjectType.COLLECTION;
            gridItemType = mix.mFields.get(450);
            impl.mIsFolder = (gridItemType == null ? null : (MixGridItemType) gridItemType) == MixGridItemType.FOLDER;
            gridItemType = mix.mFields.get(450);
            impl.mIsApplication = (gridItemType == null ? null : (MixGridItemType) gridItemType) == MixGridItemType.APPLICATION;
            // Theme type comes only from the mapping branch. Collection-field seeds keep null, and
            // getVodBrowseLogoUrl compares against it.
            impl.mUiThemeType = ActionsUtils.getUiThemeTypeForMix(mix);

            objectType = mix.mFields.get(457);
            MindObjectType leafType;
            if (objectType == null) {
               leafType = null;
            } else {
               leafType = (MindObjectType) objectType;
            }

            // Only CONTENT and OFFER leaves add detail. Other leaf types, and a null type, leave
            // song, season and offer fields at their defaults.
            if (leafType != null) {
               boolean isContent = leafType == MindObjectType.CONTENT;
               boolean hasContent = false;
               if (isContent) {
                  // The leaf field is marked and checked only when the type matches, so a CONTENT
                  // leaf never touches field 353 and an OFFER leaf never touches 425.
                  mix.mHasCalled.set(425, Boolean.valueOf(true));
                  hasContent = mix.mFields.get(425) != null;
               }

               if (isContent && hasContent) {
                  mix.mDescriptor.auditGetValue(425, mix.mHasCalled.exists(425), mix.mFields.exists(425));
                  Content content = (Content) mix.mFields.get(425);
                  if (content != null) {
                     Object collectionType = content.mFields.get(220);
                     // Song is true only when field 220 holds CollectionType.SONG. A missing value
                     // compares null against SONG and gives false.
                     impl.mIsSong = (collectionType != null ? (CollectionType) collectionType : null) == CollectionType.SONG;

                     content.mHasCalled.set(307, Boolean.valueOf(true));
                     if (content.mFields.get(307) != null) {
                        content.mDescriptor.auditGetValue(307, content.mHasCalled.exists(307), content.mFields.exists(307));
                        Date date = (Date) content.mFields.get(307);
                        if (date.calendar == null) {
                           date.calendar = new GregorianCalendar();
                           date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
                        }

                        airDate = Runtime.toDouble(date.calendar.getTimeInMillis());
                     }

                     // The flags are filled step by step, each only when the previous one
                     // succeeded. hasEpisodeNum can therefore be true only when the item is
                     // episodic and has a season value. This mirrors the four-way check used for
                     // collection fields.
                     content.mHasCalled.set(245, Boolean.valueOf(true));
                     boolean hasEpisodic = content.mFields.get(245) != null;
                     boolean episodic = false;
                     boolean hasSeasonNumber = false;
                     boolean hasEpisodeNum = false;
                     if (hasEpisodic) {
                        content.mDescriptor.auditGetValue(245, content.mHasCalled.exists(245), content.mFields.exists(245));
                        episodic = Runtime.toBool(content.mFields.get(245));
                        if (episodic) {
                           content.mHasCalled.set(292, Boolean.valueOf(true));
                           hasSeasonNumber = content.mFields.get(292) != null;
                           if (hasSeasonNumber) {
                              content.mDescriptor.auditGetValue(299, content.mHasCalled.exists(299), content.mFields.exists(299));
                              hasEpisodeNum = ((Array) content.mFields.get(299)).length > 0;
                           }
                        }
                     }

                     // Uses the season from field 292 and the first element of the field 299
                     // array. For example, 5 and [1] give SeasonInfoImpl(5, 1, airDate), with
                     // airDate 0.0 if field 307 was absent.
                     if (hasEpisodic && episodic && hasSeasonNumber && hasEpisodeNum) {
                        content.mDescriptor.auditGetValue(292, content.mHasCalled.exists(292), content.mFields.exists(292));
                        int seasonNumber = Runtime.toInt(content.mFields.get(292));
                        content.mDescriptor.auditGetValue(299, content.mHasCalled.exists(299), content.mFields.exists(299));
                        Object episodeNum = ((Array) content.mFields.get(299)).__get(0);
                        impl.mSeasonInfo = new SeasonInfoImpl(seasonNumber, Runtime.toInt(episodeNum), airDate);
                     }
                  }
               } else {
                  // Reached for any leaf type other than CONTENT, and also for a CONTENT leaf with
                  // no field 425 value. In that second case isOffer is false, so nothing more is
                  // read.
                  boolean isOffer = leafType == MindObjectType.OFFER;
                  boolean hasOffer = false;
                  if (isOffer) {
                     mix.mHasCalled.set(353, Boolean.valueOf(true));
                     hasOffer = mix.mFields.get(353) != null;
                  }

                  if (isOffer && hasOffer) {
                     mix.mDescriptor.auditGetValue(353, mix.mHasCalled.exists(353), mix.mFields.exists(353));
                     Offer offer = (Offer) mix.mFields.get(353);
                     if (offer != null) {
                        Object collectionType = offer.mFields.get(220);
                        impl.mIsSong = (collectionType != null ? (CollectionType) collectionType : null) == CollectionType.SONG;
                        // Unlike the content leaf, an offer leaf also yields resolution, rental
                        // expiration and 3D. It then reads its air date and episode data in the
                        // same way as the content leaf above.
                        impl.mResolutionType = MdoUtil.getResolutionType(offer);
                        impl.mExpirationDiffInMSec = MdoUtil.getRentalExpirationDiffFromNowForVodOffer(offer);
                        impl.mIs3D = MdoUtil.is3D(offer);

                        offer.mHasCalled.set(307, Boolean.valueOf(true));
                        if (offer.mFields.get(307) != null) {
                           offer.mDescriptor.auditGetValue(307, offer.mHasCalled.exists(307), offer.mFields.exists(307));
                           Date date = (Date) offer.mFields.get(307);
                           if (date.calendar == null) {
                              date.calendar = new GregorianCalendar();
                              date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
                           }

                           airDate = Runtime.toDouble(date.calendar.getTimeInMillis());
                        }

                        offer.mHasCalled.set(245, Boolean.valueOf(true));
                        boolean hasEpisodic = offer.mFields.get(245) != null;
                        boolean episodic = false;
                        boolean hasSeasonNumber = false;
                        boolean hasEpisodeNum = false;
                        if (hasEpisodic) {
                           offer.mDescriptor.auditGetValue(245, offer.mHasCalled.exists(245), offer.mFields.exists(245));
                           episodic = Runtime.toBool(offer.mFields.get(245));
                           if (episodic) {
                              offer.mHasCalled.set(292, Boolean.valueOf(true));
                              hasSeasonNumber = offer.mFields.get(292) != null;
                              if (hasSeasonNumber) {
                                 offer.mDescriptor.auditGetValue(299, offer.mHasCalled.exists(299), offer.mFields.exists(299));
                                 hasEpisodeNum = ((Array) offer.mFields.get(299)).length > 0;
                              }
                           }
                        }

                        // Same gate as the content leaf: episodic, a season value and a non-empty
                        // episode array. Only then is mSeasonInfo built from the first episode
                        // number.
                        if (hasEpisodic && episodic && hasSeasonNumber && hasEpisodeNum) {
                           offer.mDescriptor.auditGetValue(292, offer.mHasCalled.exists(292), offer.mFields.exists(292));
                           int seasonNumber = Runtime.toInt(offer.mFields.get(292));
                           offer.mDescriptor.auditGetValue(299, offer.mHasCalled.exists(299), offer.mFields.exists(299));
                           Object episodeNum = ((Array) offer.mFields.get(299)).__get(0);
                           impl.mSeasonInfo = new SeasonInfoImpl(seasonNumber, Runtime.toInt(episodeNum), airDate);
                        }
                     }
                  }
               }
            }
         }
      }

      // These three are stored after the seed is parsed and are used only later, by selection,
      // browse and content-model creation.
      impl.mVodBrowseListItemSelectionListener = listener;
      impl.mVodBrowseModel = vodBrowseModel;
      impl.mParametersModel = parametersModel;
   }

   /**
    * Builds an instance from positional reflection arguments in constructor order: seed, listener,
    * browse model, parameters model, mix path and mix id.
    */
   public static Object __hx_create(Array args) {
      return new VodBrowseListItemModelImpl(args.__get(0), (IVodBrowseListItemSelectionListener) args.__get(1), (VodBrowseModel) args.__get(2), (VodBrowseParametersModelImpl) args.__get(3), (Array) args.__get(4), (Id) args.__get(5));
   }

   /**
    * Creates an instance whose constructor body was skipped; its fields are expected to be filled
    * through __hx_setField.
    */
   public static Object __hx_createEmpty() {
      return new VodBrowseListItemModelImpl(EmptyObject.EMPTY);
   }

   /**
    * Methods are returned as Closure objects bound to this instance, while fields return their
    * current values. Any name not listed falls through to the parent's lookup.
    */
   @Override
   public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
      switch (field) {
         case "getInfoCardModel":
            return new Closure(this, "getInfoCardModel");
         case "showError":
            return new Closure(this, "showError");
         case "mTrioObject":
            return this.mTrioObject;
         case "buildImageUrl":
            return new Closure(this, "buildImageUrl");
         case "getUiViewType":
            return new Closure(this, "getUiViewType");
         case "buildFallbackImageUrls":
            return new Closure(this, "buildFallbackImageUrls");
         case "mMixId":
            return this.mMixId;
         case "mProgramDetailViewModel":
            return this.mProgramDetailViewModel;
         case "mVodBrowseModel":
            return this.mVodBrowseModel;
         case "createContentViewModel":
            return new Closure(this, "createContentViewModel");
         case "contentSelected":
            return new Closure(this, "contentSelected");
         case "isFolder":
            return new Closure(this, "isFolder");
         case "mMixPath":
            return this.mMixPath;
         case "onItemSelected":
            return new Closure(this, "onItemSelected");
         case "getVodBrowseLogoUrl":
            return new Closure(this, "getVodBrowseLogoUrl");
         case "isRootCategory":
            return new Closure(this, "isRootCategory");
         case "isSeries":
            return new Closure(this, "isSeries");
         case "mExpirationDiffInMSec":
            return this.mExpirationDiffInMSec;
         case "createImageInfoFromICollectionFields":
            return new Closure(this, "createImageInfoFromICollectionFields");
         case "getResolutionType":
            return new Closure(this, "getResolutionType");
         case "mSeasonInfo":
            return this.mSeasonInfo;
         case "is3D":
            return new Closure(this, "is3D");
         case "mIsFolder":
            return this.mIsFolder;
         case "getId":
            return new Closure(this, "getId");
         case "mIs3D":
            return this.mIs3D;
         case "isApplication":
            return new Closure(this, "isApplication");
         case "mIsSong":
            return this.mIsSong;
         case "mItemId":
            return this.mItemId;
         case "trackFolderSelectedEvent":
            return new Closure(this, "trackFolderSelectedEvent");
         case "getSeasonInfo":
            return new Closure(this, "getSeasonInfo");
         case "createContentViewModelByTrioObject":
            return new Closure(this, "createContentViewModelByTrioObject");
         case "clearContentViewModel":
            return new Closure(this, "clearContentViewModel");
         case "showBrowse":
            return new Closure(this, "showBrowse");
         case "mResolutionType":
            return this.mResolutionType;
         case "mIsSeries":
            return this.mIsSeries;
         case "mIsMovie":
            return this.mIsMovie;
         case "getFallbackImageUrl":
            return new Closure(this, "getFallbackImageUrl");
         case "mParametersModel":
            return this.mParametersModel;
         case "mInfoCardModel":
            return this.mInfoCardModel;
         case "isVideoProfilesExist":
            return new Closure(this, "isVideoProfilesExist");
         case "mListModel":
            return this.mListModel;
         case "logRootCategoryVisit":
            return new Closure(this, "logRootCategoryVisit");
         case "getParametersModel":
            return new Closure(this, "getParametersModel");
         case "getExpirationDiffInMSec":
            return new Closure(this, "getExpirationDiffInMSec");
         case "createImageInfoFromContent":
            return new Closure(this, "createImageInfoFromContent");
         case "mContentViewModel":
            return this.mContentViewModel;
         case "getContentImageModel":
            return new Closure(this, "getContentImageModel");
         case "hasSeasonInfo":
            return new Closure(this, "hasSeasonInfo");
         case "getImageUrl":
            return new Closure(this, "getImageUrl");
         case "createImageInfoFromMixLeaf":
            return new Closure(this, "createImageInfoFromMixLeaf");
         case "mVodBrowseListItemSelectionListener":
            return this.mVodBrowseListItemSelectionListener;
         case "getBrowseListModel":
            return new Closure(this, "getBrowseListModel");
         case "destroy":
            return new Closure(this, "destroy");
         case "mUiThemeType":
            return this.mUiThemeType;
         case "mIsApplication":
            return this.mIsApplication;
         case "getVodBrowseScreenType":
            return new Closure(this, "getVodBrowseScreenType");
         case "mTitleModel":
            return this.mTitleModel;
         case "getTitle":
            return new Closure(this, "getTitle");
         case "isMovie":
            return new Closure(this, "isMovie");
         case "getMixPath":
            return new Closure(this, "getMixPath");
         default:
            break;
      }

      return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
   }

   /**
    * Unboxed double access. Only mExpirationDiffInMSec is served here, and every other name goes
    * to the parent.
    */
   @Override
   public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
      if (!field.equals("mExpirationDiffInMSec")) {
         return super.__hx_getField_f(field, throwErrors, handleProperties);
      }

      return this.mExpirationDiffInMSec;
   }

   /**
    * Appends this class's reflective field names, then lets the parent append its own to the same
    * array.
    */
   @Override
   public void __hx_getFields(Array<String> baseArr) {
      baseArr.push("mMixPath");
      baseArr.push("mMixId");
      baseArr.push("mParametersModel");
      baseArr.push("mInfoCardModel");
      baseArr.push("mVodBrowseModel");
      baseArr.push("mListModel");
      baseArr.push("mUiThemeType");
      baseArr.push("mExpirationDiffInMSec");
      baseArr.push("mIs3D");
      baseArr.push("mResolutionType");
      baseArr.push("mSeasonInfo");
      baseArr.push("mContentViewModel");
      baseArr.push("mVodBrowseListItemSelectionListener");
      baseArr.push("mProgramDetailViewModel");
      baseArr.push("mIsSong");
      baseArr.push("mIsApplication");
      baseArr.push("mIsFolder");
      baseArr.push("mIsSeries");
      baseArr.push("mIsMovie");
      baseArr.push("mTrioObject");
      baseArr.push("mTitleModel");
      baseArr.push("mItemId");
      super.__hx_getFields(baseArr);
   }

   /**
    * Calls methods by name, converting positional arguments with Runtime casts. Void methods
    * return null so that every case yields a value.
    */
   @Override
   public Object __hx_invokeField(String field, Array args) {
      switch (field) {
         case "getInfoCardModel":
            return this.getInfoCardModel();
         case "showError":
            this.showError();
            return null;
         case "buildImageUrl":
            return this.buildImageUrl(Runtime.toString(args.__get(0)), (ITrioObject) args.__get(1), Runtime.toInt(args.__get(2)), Runtime.toInt(args.__get(3)), (ImageType) args.__get(4));
         case "getUiViewType":
            return this.getUiViewType();
         case "buildFallbackImageUrls":
            return this.buildFallbackImageUrls(Runtime.toString(args.__get(0)), (ITrioObject) args.__get(1), Runtime.toInt(args.__get(2)), Runtime.toInt(args.__get(3)));
         case "createContentViewModel":
            return this.createContentViewModel((ContentDetailLevel) args.__get(0));
         case "contentSelected":
            this.contentSelected((ContentViewModel) args.__get(0));
            return null;
         case "isFolder":
            return this.isFolder();
         case "onItemSelected":
            this.onItemSelected();
            return null;
         case "getVodBrowseLogoUrl":
            return this.getVodBrowseLogoUrl(Runtime.toInt(args.__get(0)), Runtime.toInt(args.__get(1)));
         case "isRootCategory":
            return this.isRootCategory();
         case "isSeries":
            return this.isSeries();
         case "createImageInfoFromICollectionFields":
            return this.createImageInfoFromICollectionFields((ICollectionFields) args.__get(0), Runtime.toInt(args.__get(1)), Runtime.toInt(args.__get(2)));
         case "getResolutionType":
            return this.getResolutionType();
         case "is3D":
            return this.is3D();
         case "destroy":
         // destroy and getId are not called directly but routed through Runtime.slowCallField.
         case "getId":
            return Runtime.slowCallField(this, field, args);
         case "isApplication":
            return this.isApplication();
         case "trackFolderSelectedEvent":
            this.trackFolderSelectedEvent((Mix) args.__get(0));
            return null;
         case "getSeasonInfo":
            return this.getSeasonInfo();
         case "createContentViewModelByTrioObject":
            return this.createContentViewModelByTrioObject((ITrioObject) args.__get(0), (ContentDetailLevel) args.__get(1));
         case "clearContentViewModel":
            this.clearContentViewModel();
            return null;
         case "showBrowse":
            this.showBrowse((Mix) args.__get(0));
            return null;
         case "getFallbackImageUrl":
            return this.getFallbackImageUrl(Runtime.toInt(args.__get(0)), Runtime.toInt(args.__get(1)));
         case "isVideoProfilesExist":
            return this.isVideoProfilesExist();
         case "logRootCategoryVisit":
            this.logRootCategoryVisit(Runtime.toString(args.__get(0)));
            return null;
         case "getParametersModel":
            return this.getParametersModel();
         case "getExpirationDiffInMSec":
            return this.getExpirationDiffInMSec();
         case "createImageInfoFromContent":
            return this.createImageInfoFromContent((Content) args.__get(0), Runtime.toInt(args.__get(1)), Runtime.toInt(args.__get(2)));
         case "getContentImageModel":
            return this.getContentImageModel(Runtime.toInt(args.__get(0)), Runtime.toInt(args.__get(1)));
         case "hasSeasonInfo":
            return this.hasSeasonInfo();
         case "getImageUrl":
            return this.getImageUrl(Runtime.toInt(args.__get(0)), Runtime.toInt(args.__get(1)));
         case "createImageInfoFromMixLeaf":
            return this.createImageInfoFromMixLeaf((Mix) args.__get(0), Runtime.toInt(args.__get(1)), Runtime.toInt(args.__get(2)));
         case "getBrowseListModel":
            return this.getBrowseListModel();
         case "getVodBrowseScreenType":
            return this.getVodBrowseScreenType();
         case "getTitle":
            return this.getTitle();
         case "isMovie":
            return this.isMovie();
         case "getMixPath":
            return this.getMixPath();
         default:
            break;
      }

      return super.__hx_invokeField(field, args);
   }

   /**
    * Reflective setter. Booleans, strings and the double pass through Runtime conversions, and the
    * other fields are cast directly. It returns the original value, and unknown names go to the
    * parent.
    */
   @Override
   public Object __hx_setField(String field, Object value, boolean handleProperties) {
      switch (field) {
         case "mTrioObject":
            this.mTrioObject = (ITrioObject) value;
            return value;
         case "mMixId":
            this.mMixId = (Id) value;
            return value;
         case "mProgramDetailViewModel":
            this.mProgramDetailViewModel = (ContentViewModel) value;
            return value;
         case "mVodBrowseModel":
            this.mVodBrowseModel = (VodBrowseModel) value;
            return value;
         case "mMixPath":
            this.mMixPath = (Array) value;
            return value;
         case "mExpirationDiffInMSec":
            this.mExpirationDiffInMSec = Runtime.toDouble(value);
            return value;
         case "mSeasonInfo":
            this.mSeasonInfo = (SeasonInfo) value;
            return value;
         case "mIsFolder":
            this.mIsFolder = Runtime.toBool(value);
            return value;
         case "mIs3D":
            this.mIs3D = Runtime.toBool(value);
            return value;
         case "mIsSong":
            this.mIsSong = Runtime.toBool(value);
            return value;
         case "mItemId":
            this.mItemId = Runtime.toString(value);
            return value;
         case "mResolutionType":
            this.mResolutionType = (ResolutionType) value;
            return value;
         case "mIsSeries":
            this.mIsSeries = Runtime.toBool(value);
            return value;
         case "mIsMovie":
            this.mIsMovie = Runtime.toBool(value);
            return value;
         case "mParametersModel":
            this.mParametersModel = (VodBrowseParametersModelImpl) value;
            return value;
         case "mInfoCardModel":
            this.mInfoCardModel = (InfoCardModel) value;
            return value;
         case "mListModel":
            this.mListModel = (VodBrowseListModel) value;
            return value;
         case "mContentViewModel":
            this.mContentViewModel = (ContentViewModel) value;
            return value;
         case "mVodBrowseListItemSelectionListener":
            this.mVodBrowseListItemSelectionListener = (IVodBrowseListItemSelectionListener) value;
            return value;
         case "mUiThemeType":
            this.mUiThemeType = (UiThemeType) value;
            return value;
         case "mIsApplication":
            this.mIsApplication = Runtime.toBool(value);
            return value;
         case "mTitleModel":
            this.mTitleModel = (TivoTitleModelImpl) value;
            return value;
         default:
            break;
      }

      return super.__hx_setField(field, value, handleProperties);
   }

   /**
    * Unboxed double setter, limited to mExpirationDiffInMSec. Any other name is passed to the
    * parent.
    */
   @Override
   public double __hx_setField_f(String field, double value, boolean handleProperties) {
      if (!field.equals("mExpirationDiffInMSec")) {
         return super.__hx_setField_f(field, value, handleProperties);
      }

      this.mExpirationDiffInMSec = value;
      return value;
   }

   /**
    * Passes straight through to ImageUtils. getFallbackImageUrl keeps only the first URL of the
    * result.
    */
   public Array<String> buildFallbackImageUrls(String imageBaseUrl, ITrioObject trioObject, int width, int height) {
      return ImageUtils.buildFallbackImageUrls(imageBaseUrl, trioObject, width, height);
   }

   /**
    * Always tags the request as ObjectType.COLLECTION, whatever the seed is. The caller picks the
    * image type, or passes null.
    */
   public String buildImageUrl(String imageBaseUrl, ITrioObject trioObject, int width, int height, ImageType imageType) {
      return ImageUtils.buildImageUrl(imageBaseUrl, trioObject, width, height, imageType, ObjectType.COLLECTION);
   }

   /**
    * Destroys the owned model before dropping the reference. A second call does nothing, because
    * the field is then null.
    */
   public void clearContentViewModel() {
      if (this.mContentViewModel != null) {
         this.mContentViewModel.destroy();
         this.mContentViewModel = null;
      }
   }

   /**
    * Without a listener the selected model is dropped silently, and nothing else happens.
    */
   public void contentSelected(ContentViewModel contentViewModel) {
      if (this.mVodBrowseListItemSelectionListener != null) {
         this.mVodBrowseListItemSelectionListener.onContentSelected(contentViewModel);
      }
   }

   /**
    * Picks the seed for the content model. A mapping uses its child mix, which may be null. An
    * Offer is used directly. A Content is used only when the device reports video profiles. Every
    * other seed returns null without touching mContentViewModel.
    */
   @Override
   public ContentViewModel createContentViewModel(ContentDetailLevel level) {
      if (this.mTrioObject instanceof MixMapping) {
         MixMapping mapping = (MixMapping) this.mTrioObject;
         mapping.mHasCalled.set(480, Boolean.valueOf(true));
         Mix mix = null;
         if (mapping.mFields.get(480) != null) {
            mapping.mDescriptor.auditGetValue(480, mapping.mHasCalled.exists(480), mapping.mFields.exists(480));
            mix = (Mix) mapping.mFields.get(480);
         }

         // A null mix is not a Mix, so the call below logs an error and returns whatever
         // mContentViewModel already holds.
         return this.createContentViewModelByTrioObject(mix, level);
      } else {
         if (!(this.mTrioObject instanceof Offer)) {
            if (this.mTrioObject instanceof Content) {
               if (this.isVideoProfilesExist()) {
                  return this.createContentViewModelByTrioObject(this.mTrioObject, level);
               }
            }

            return null;
         } else {
            return this.createContentViewModelByTrioObject(this.mTrioObject, level);
         }
      }
   }

   /**
    * Accepts only a Mix, Offer or Content. HIGHLIGHT builds a limited walled-garden model. Any
    * other level builds a full walled-garden model carrying the mix path, mix id and item-selected
    * analytics. The result is also stored as mContentViewModel.
    */
   public ContentViewModel createContentViewModelByTrioObject(ITrioObject trioObject, ContentDetailLevel level) {
      if (!(trioObject instanceof Mix) && !(trioObject instanceof Offer) && !(trioObject instanceof Content)) {
         // On an unsupported seed nothing is cleared. The return below then yields the earlier
         // model, or null if there is none.
         Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "VodBrowseListItemModelImpl", "Unsupported seed for contentViewModel found!"}));
      } else {
         new StringMap<String>();
         // The previous model is destroyed first, including one that a cached info card was built
         // from, so only one model stays alive per item.
         this.clearContentViewModel();
         AbstractContentViewModelImpl contentViewModel;
         // getInfoCardModel asks for HIGHLIGHT, and onItemSelected asks for ACTIONS, which takes
         // the walled-garden branch.
         if (level == ContentDetailLevel.HIGHLIGHT) {
            contentViewModel = new LimitedContentViewModelImpl(trioObject, null, Boolean.valueOf(false), null, ContentViewModelType.WALLED_GARDEN_VOD, this.mParametersModel, null, null, null, null);
         } else {
            WalledGardenContentViewModelImpl walledGardenModel = new WalledGardenContentViewModelImpl(trioObject, this.mParametersModel, this.mMixPath, this.mMixId);
            contentViewModel = walledGardenModel;
            StringMap<String> analyticsData = new StringMap<>();
            // The analytics fields are computed now from the seed and this item, and attached to
            // the model for use when it reports selection.
            AnalyticsUtils.addCommonVodItemSelectedLogFields(analyticsData, trioObject, this);
            walledGardenModel.setItemSelectedAnalyticsData(analyticsData);
         }

         this.mContentViewModel = contentViewModel;
      }

      return this.mContentViewModel;
   }

   /**
    * Thin wrappers over ContentImageFactory. getContentImageModel picks among the three by seed
    * type.
    */
   public ContentImageModel createImageInfoFromContent(Content content, int width, int height) {
      return ContentImageFactory.createImageInfoFromContent(content, width, height, null, null, null, null);
   }

   public ContentImageModel createImageInfoFromICollectionFields(ICollectionFields fields, int width, int height) {
      return ContentImageFactory.createImageInfoFromICollectionFields(fields, width, height, null);
   }

   public ContentImageModel createImageInfoFromMixLeaf(Mix mix, int width, int height) {
      return ContentImageFactory.createImageInfoFromMixLeaf(mix, width, height);
   }

   /**
    * The seed is cleared first, then the owned content view model and child list model are
    * destroyed and cleared.
    */
   @Override
   public void destroy() {
      this.mTrioObject = null;
      this.clearContentViewModel();
      if (this.mListModel != null) {
         this.mListModel.destroy();
         this.mListModel = null;
      }

   }

   /**
    * Only a mapping has a browse list. It is built once from the child mix, read straight from
    * field 480 without the mHasCalled mark, and reused on later calls.
    */
   @Override
   public VodBrowseListModel getBrowseListModel() {
      if (this.mTrioObject instanceof MixMapping) {
         if (this.mListModel == null) {
            Object childMix = ((MixMapping) this.mTrioObject).mFields.get(480);
            Mix mix;
            if (childMix == null) {
               mix = null;
            } else {
               mix = (Mix) childMix;
            }

            // The child list model gets a copy of the path, so it does not share this item's
            // array.
            Array<Mix> mixPath = this.mMixPath.copy();
            VodBrowseListModelImpl listModel = new VodBrowseListModelImpl(mix, this.mVodBrowseListItemSelectionListener, this.mVodBrowseModel, mixPath);
            this.mListModel = listModel;
         }

         return this.mListModel;
      } else {
         return null;
      }
   }

   /**
    * A Content seed flagged as a movie uses the content factory. Any other collection-fields seed
    * uses the collection factory, and a mapping uses its child mix. The order matters: the movie
    * check must run before the broader ICollectionFields test.
    */
   @Override
   public ContentImageModel getContentImageModel(int width, int height) {
      if (this.mTrioObject instanceof Content && this.mIsMovie) {
         return this.createImageInfoFromContent((Content) this.mTrioObject, width, height);
      } else if (this.mTrioObject instanceof ICollectionFields) {
         return this.createImageInfoFromICollectionFields((ICollectionFields) this.mTrioObject, width, height);
      } else {
         if (this.mTrioObject instanceof MixMapping) {
            MixMapping mapping = (MixMapping) this.mTrioObject;
            mapping.mHasCalled.set(480, Boolean.valueOf(true));
            if (mapping.mFields.get(480) != null) {
               mapping.mDescriptor.auditGetValue(480, mapping.mHasCalled.exists(480), mapping.mFields.exists(480));
               return this.createImageInfoFromMixLeaf((Mix) mapping.mFields.get(480), width, height);
            }
         }

         return null;
      }
   }

   @Override
   public double getExpirationDiffInMSec() {
      return this.mExpirationDiffInMSec;
   }

   /**
    * Fallback URLs exist only for collection-field seeds. Mappings and other seeds return null.
    */
   @Override
   public String getFallbackImageUrl(int width, int height) {
      Array urls = null;
      if (this.mTrioObject instanceof ICollectionFields) {
         String imageBaseUrl = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getImageBaseUrl();
         urls = this.buildFallbackImageUrls(imageBaseUrl, this.mTrioObject, width, height);
      }

      // Returns the first URL, or null when the list is missing or empty. For example, [a, b]
      // gives a.
      if (urls != null && urls.length > 0) {
         return (String) urls.__get(0);
      } else {
         return null;
      }
   }

   @Override
   public String getId() {
      return this.mItemId;
   }

   /**
    * The image base URL comes from the current device. Collection-field seeds use their own image
    * type (null). A mapping passes the mapping itself with the TV-show grid icon type. Other seeds
    * return null.
    */
   @Override
   public String getImageUrl(int width, int height) {
      if (this.mTrioObject instanceof ICollectionFields) {
         ICollectionFields fields = (ICollectionFields) this.mTrioObject;
         String title = null;
         if (fields.hasTitle()) {
            title = fields.get_title();
         }

         // As a side effect, the title model's title is reset from the seed on every call, null
         // when the seed has no title.
         this.mTitleModel.setTitle(title);
         String imageBaseUrl = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getImageBaseUrl();
         return this.buildImageUrl(imageBaseUrl, this.mTrioObject, width, height, null);
      } else if (this.mTrioObject instanceof MixMapping) {
         String imageBaseUrl = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getImageBaseUrl();
         return this.buildImageUrl(imageBaseUrl, this.mTrioObject, width, height, ImageType.GRID_ICON_TV_SHOW);
      }

      return null;
   }

   /**
    * Folders, applications and songs never get an info card. For other items the card is built
    * once around a HIGHLIGHT content model and cached.
    */
   @Override
   public InfoCardModel getInfoCardModel() {
      if (this.mInfoCardModel == null && !this.mIsFolder && !this.mIsApplication && !this.mIsSong) {
         // If createContentViewModel returns null, for example for a Content seed without video
         // profiles, the card is built around null and still cached.
         InfoCardModel infoCardModel = new InfoCardModelImpl(this.createContentViewModel(ContentDetailLevel.HIGHLIGHT), null);
         this.mInfoCardModel = infoCardModel;
      }

      return this.mInfoCardModel;
   }

   public Array<Mix> getMixPath() {
      return this.mMixPath;
   }

   public VodBrowseParametersModelImpl getParametersModel() {
      return this.mParametersModel;
   }

   @Override
   public ResolutionType getResolutionType() {
      return this.mResolutionType;
   }

   @Override
   public SeasonInfo getSeasonInfo() {
      return this.mSeasonInfo;
   }

   @Override
   public TivoTitleModel getTitle() {
      return this.mTitleModel;
   }

   @Override
   public UiThemeType getUiViewType() {
      return this.mUiThemeType;
   }

   /**
    * The partner logo applies only to mappings whose theme differs from DEFAULT, and it uses the
    * child mix, which may be null. The null theme of collection-field seeds never reaches here,
    * because they are not mappings.
    */
   @Override
   public String getVodBrowseLogoUrl(int width, int height) {
      if (this.mTrioObject instanceof MixMapping && this.mUiThemeType != UiThemeType.DEFAULT) {
         MixMapping mapping = (MixMapping) this.mTrioObject;
         String imageBaseUrl = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getImageBaseUrl();
         Object childMix = mapping.mFields.get(480);
         return this.buildImageUrl(imageBaseUrl, childMix != null ? (Mix) childMix : null, width, height, ImageType.PARTNER_SOURCE_LOGO);
      }

      return null;
   }

   /**
    * Falls back to POSTER_BROWSE_MIXED when no parameters model was supplied.
    */
   @Override
   public VodBrowseScreenType getVodBrowseScreenType() {
      VodBrowseParametersModelImpl parametersModel = this.mParametersModel;
      return parametersModel != null ? parametersModel.getScreenType() : VodBrowseScreenType.POSTER_BROWSE_MIXED;
   }

   @Override
   public boolean hasSeasonInfo() {
      return this.mSeasonInfo != null;
   }

   @Override
   public boolean is3D() {
      return this.mIs3D;
   }

   @Override
   public boolean isApplication() {
      return this.mIsApplication;
   }

   @Override
   public boolean isFolder() {
      return this.mIsFolder;
   }

   @Override
   public boolean isMovie() {
      return this.mIsMovie;
   }

   /**
    * True only for a path of exactly one mix. The empty default path gives false, and so does a
    * path of two mixes.
    */
   public boolean isRootCategory() {
      return this.mMixPath.length == 1;
   }

   @Override
   public boolean isSeries() {
      return this.mIsSeries;
   }

   /**
    * True when the current device has a video profile model with at least one profile for either
    * the UI device type or the host device type.
    */
   public boolean isVideoProfilesExist() {
      OnDemandVideoProfileModel videoProfileModel = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getVideoProfileModel();
      return videoProfileModel != null
            && (videoProfileModel.getVideoProfilesModelCount(ShimUtil.getStreamingDeviceTypeForUi()) > 0
            || videoProfileModel.getVideoProfilesModelCount(ShimUtil.getStreamingDeviceTypeForHost()) > 0);
   }

   /**
    * Only a mapping with a child mix is logged, using the mix id from field 458 and the title from
    * field 143. Other seeds do nothing.
    */
   @Override
   public void logRootCategoryVisit(String source) {
      if (this.mTrioObject instanceof MixMapping) {
         MixMapping mapping = (MixMapping) this.mTrioObject;
         mapping.mHasCalled.set(480, Boolean.valueOf(true));
         if (mapping.mFields.get(480) != null) {
            mapping.mDescriptor.auditGetValue(480, mapping.mHasCalled.exists(480), mapping.mFields.exists(480));
            Mix mix = (Mix) mapping.mFields.get(480);
            mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
            Id mixId = (Id) mix.mFields.get(458);
            mix.mDescriptor.auditGetValue(143, mix.mHasCalled.exists(143), mix.mFields.exists(143));
            String title = Runtime.toString(mix.mFields.get(143));
            ArmLog.get().logRootCategoryVisit(source, mixId.toString(), title);
         }
      }

   }

   /**
    * Dispatches a selection. Collection-field and Content seeds go straight to an ACTIONS content
    * model. Mappings are resolved through their child mix. Any other seed type returns without
    * effect, apart from saving sticky data for a root item.
    */
   @Override
   public void onItemSelected() {
      // Root selections are remembered by item id and saved to shared preferences before any
      // dispatch, even if the dispatch then fails.
      if (this.isRootCategory()) {
         VodBrowseStickyData.getInstance().setLastSelectedItemId(this.mItemId);
         VodBrowseStickyData.saveToSharedPreferences();
      }

      ITrioObject selectedObject;
      if (!(this.mTrioObject instanceof ICollectionFields) && !(this.mTrioObject instanceof Content)) {
         if (!(this.mTrioObject instanceof MixMapping)) {
            return;
         }

         MixMapping mapping = (MixMapping) this.mTrioObject;
         mapping.mHasCalled.set(480, Boolean.valueOf(true));
         Mix mix;
         if (mapping.mFields.get(480) != null) {
            mapping.mDescriptor.auditGetValue(480, mapping.mHasCalled.exists(480), mapping.mFields.exists(480));
            mix = (Mix) mapping.mFields.get(480);
         } else {
            mix = null;
         }

         // A mapping without a child mix cannot be browsed or shown, so the error is logged and
         // the listener is told through showError.
         if (mix == null) {
            Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "VodBrowseListItemModelImpl", "ChildMix is missing for the mixmapping!!"}));
            this.showError();
            return;
         }

         // non-leaf mixes open another browse level
         mix.mDescriptor.auditGetValue(456, mix.mHasCalled.exists(456), mix.mFields.exists(456));
         // When field 456 is false or absent, the mix opens a browse level instead of a content
         // view.
         if (!Runtime.toBool(mix.mFields.get(456))) {
            this.showBrowse(mix);
            return;
         }

         Object leafObject = mix.mFields.get(457);
         MindObjectType leafType = null;
         if (leafObject != null) {
            leafType = (MindObjectType) leafObject;
         }

         // OFFER, COLLECTION and CONTENT leaves become content views. SEARCH_REQUEST opens browse.
         // Anything else, including a null type, is logged and reported as an error.
         if (leafType != MindObjectType.OFFER && leafType != MindObjectType.COLLECTION && leafType != MindObjectType.CONTENT) {
            if (leafType == MindObjectType.SEARCH_REQUEST) {
               this.showBrowse(mix);
               return;
            }

            Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "VodBrowseListItemModelImpl", "Unsupported leaf object " + Std.string(leafType)}));
            this.showError();
            return;
         }

         // The mix itself, not its leaf, seeds the content model.
         // createContentViewModelByTrioObject accepts a Mix.
         selectedObject = mix;
      } else {
         selectedObject = this.mTrioObject;
      }

      // The model is built at ACTIONS level, which creates a full walled-garden model, and is
      // handed to the listener. It stays owned here until it is replaced or the item is destroyed.
      ContentViewModel contentViewModel = this.createContentViewModelByTrioObject(selectedObject, ContentDetailLevel.ACTIONS);
      this.contentSelected(contentViewModel);
   }

   /**
    * Logs analytics first, then gives the listener a fresh list model for the mix. Unlike
    * getBrowseListModel, this model is not cached or destroyed by this item.
    */
   public void showBrowse(Mix mix) {
      this.trackFolderSelectedEvent(mix);
      if (this.mVodBrowseListItemSelectionListener != null) {
         Array<Mix> mixPath = this.mMixPath.copy();
         VodBrowseListModelImpl listModel = new VodBrowseListModelImpl(mix, this.mVodBrowseListItemSelectionListener, this.mVodBrowseModel, mixPath);
         this.mVodBrowseListItemSelectionListener.onShowBrowse(listModel);
      }

   }

   /**
    * Reports failure only through the listener. Without one, the error has already been logged and
    * nothing else happens.
    */
   public void showError() {
      if (this.mVodBrowseListItemSelectionListener != null) {
         this.mVodBrowseListItemSelectionListener.onError();
      }

   }

   /**
    * Root items log a tab-change event with name, id and device filter. Deeper items log an
    * item-selected event with metadata taken from the mix.
    */
   public void trackFolderSelectedEvent(Mix mix) {
      StringMap<String> eventData = new StringMap<>();
      String eventName;
      // Root status depends on this item's path length, not on the mix passed in, so the same mix
      // can log either event type.
      if (this.isRootCategory()) {
         if (this.getTitle() != null) {
            eventData.set("rootVodBrowseItemName", this.getTitle().getTitle());
         }

         mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
         eventData.set("rootVodBrowseItemId", Std.string((Id) mix.mFields.get(458)));
         VodBrowseModel vodBrowseModel = this.mVodBrowseModel;
         if (vodBrowseModel != null) {
            AnalyticsUtils.addVodDeviceFilterField(eventData, vodBrowseModel.getDeviceFilter());
         }

         eventName = "vodTabChangedEvent";
      } else {
         AnalyticsUtils.createSelectedItemMetaData(mix, eventData);
         AnalyticsUtils.addCommonVodItemSelectedLogFields(eventData, mix, this);
         eventName = "itemSelectedEvent";
      }

      // The event is logged whether or not a listener exists, because showBrowse calls this method
      // first.
      AnalyticsUtils.logEvent(eventName, eventData);
   }
}
