/*
 * Converts four kinds of restriction data into a TrickplayRestrictions value whose
 * restrictedSpeeds lists the speeds the player may not use. Each converter maps a blocked pause to
 * PAUSE, and a blocked fast forward or rewind to all three of its speeds. fromOffer and
 * fromSeaChangeAsset return null for a null input, and fromOffer also returns null for an empty
 * list. The session and streaming converters always return an object with jumps allowed. Only
 * fromSeaChangeAsset marks jumps as restricted.
 */
package com.torvatro.uimodels.model.watchvideo._TrickplayRestrictionsCast;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.StreamingRestrictionsInternal;
import com.torvatro.core.trio.TrickModeRestricted;
import com.torvatro.core.trio.TrickplayMode;
import com.torvatro.core.trio.TrickplayRestrictionType;
import com.torvatro.uimodels.model.watchvideo.TrickPlaySpeed;
import com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions;
import com.torvatro.uimodels.stream.seachange.SeaChangeAsset;

import haxe.lang.Runtime;
import haxe.root.Array;

public final class TrickplayRestrictionsCast_Impl_ {
	// Accepts TrickplayRestrictions for an input.
	public static TrickplayRestrictions _new(final TrickplayRestrictions restrictions) {
		// The same reference is returned, not a copy.
		final TrickplayRestrictions this1 = restrictions;
		return this1;
	}


	public static TrickplayRestrictions fromOffer(final Offer offer) {
		if (offer == null) {
			return null;
		}
		// Field 506 holds the offer's trick mode restrictions
		offer.mDescriptor.auditGetValue(506, offer.mHasCalled.exists(506), offer.mFields.exists(506));
		// An offer with an empty restriction list yields null, the same as a null offer, not an
		// empty restrictions object.
		if (((Array) offer.mFields.get(506)).length == 0) {
			return null;
		}

		final TrickplayRestrictions this1 = new TrickplayRestrictions();
		{
			// The field is audited again before this second read, so each read of 506 has its own
			// auditGetValue call.
			offer.mDescriptor.auditGetValue(506, offer.mHasCalled.exists(506), offer.mFields.exists(506));
			final Array<TrickModeRestricted> restrictionList = (Array<TrickModeRestricted>) offer.mFields.get(506);
			int index = 0;
			while ((index < restrictionList.length)) {
				final TrickModeRestricted restricted = restrictionList.__get(index);
				++index;
				// Field 2272 holds the restricted trickplay mode
				restricted.mDescriptor.auditGetValue(2272, restricted.mHasCalled.exists(2272),
						restricted.mFields.exists(2272));
				final TrickplayMode mode = (TrickplayMode) restricted.mFields.get(2272);
				// Modes append in list order, and duplicates are kept. For example, entries
				// FAST_FORWARD then PAUSE give FAST_FORWARD_1, FAST_FORWARD_2, FAST_FORWARD_3,
				// PAUSE. A null mode throws NullPointerException from the enum switch.
				switch (mode) {
					case PAUSE:
						this1.restrictedSpeeds.push(TrickPlaySpeed.PAUSE);
						break;
					case FAST_FORWARD:
						this1.restrictedSpeeds.push(TrickPlaySpeed.FAST_FORWARD_1);
						this1.restrictedSpeeds.push(TrickPlaySpeed.FAST_FORWARD_2);
						this1.restrictedSpeeds.push(TrickPlaySpeed.FAST_FORWARD_3);
						break;
					case REWIND:
						this1.restrictedSpeeds.push(TrickPlaySpeed.REWIND_1);
						this1.restrictedSpeeds.push(TrickPlaySpeed.REWIND_2);
						this1.restrictedSpeeds.push(TrickPlaySpeed.REWIND_3);
						break;
					// Any other mode adds no speed.
					default:
						break;
				}
			}
		}
		return this1;
	}


	public static TrickplayRestrictions fromSeaChangeAsset(final SeaChangeAsset asset) {
		if (asset == null) {
			return null;
		}
		final TrickplayRestrictions this1 = new TrickplayRestrictions();
		// Skipping is the only permission that maps to isJumpRestricted. When allowSkip is true,
		// the field keeps the value the TrickplayRestrictions constructor gave it.
		if (!asset.allowSkip) {
			this1.isJumpRestricted = true;
		}

		if ((!asset.allowPause)) {
			this1.restrictedSpeeds.push(TrickPlaySpeed.PAUSE);
		}

		if ((!asset.allowFastForward)) {
			// concat returns a new array, so the field is reassigned. With allowPause and
			// allowFastForward false and allowRewind true, the result is PAUSE, FAST_FORWARD_1,
			// FAST_FORWARD_2, FAST_FORWARD_3.
			this1.restrictedSpeeds = this1.restrictedSpeeds.concat(new Array<>(new TrickPlaySpeed[]{
					TrickPlaySpeed.FAST_FORWARD_1
					,TrickPlaySpeed.FAST_FORWARD_2
					,TrickPlaySpeed.FAST_FORWARD_3}));
		}

		if ((!asset.allowRewind)) {
			this1.restrictedSpeeds = this1.restrictedSpeeds.concat(new Array<>(new TrickPlaySpeed[]{
					TrickPlaySpeed.REWIND_1
					,TrickPlaySpeed.REWIND_2
					,TrickPlaySpeed.REWIND_3}));
		}

		return this1;
	}


	public static TrickplayRestrictions fromSessionTrickModeRestrictions(final SessionTrickModeRestrictions stmr) {
		final TrickplayRestrictions this1 = new TrickplayRestrictions();
		// Jumps are explicitly allowed, and a null stmr still returns this empty, unrestricted
		// object.
		this1.isJumpRestricted = false;
		if (stmr != null) {
			// Missing flags default to allowed
			final Object allowPause = stmr.mFields.get(1979);
			// Runtime.toBool converts the stored flag, and a missing flag counts as true, so only
			// a stored false restricts. For example, with 1979 absent and 1978 false, only the
			// three fast forward speeds are added.
			if (!(Runtime.toBool(allowPause == null ? Boolean.valueOf(true) : allowPause))) {
				this1.restrictedSpeeds.push(TrickPlaySpeed.PAUSE);
			}

			final Object allowFastForward = stmr.mFields.get(1978);
			if ((!(Runtime.toBool(allowFastForward == null ? Boolean.valueOf(true) : allowFastForward)))) {
				this1.restrictedSpeeds = this1.restrictedSpeeds.concat(new Array<>(new TrickPlaySpeed[]{
						TrickPlaySpeed.FAST_FORWARD_1
						,TrickPlaySpeed.FAST_FORWARD_2
						,TrickPlaySpeed.FAST_FORWARD_3}));
			}

			final Object allowRewind = stmr.mFields.get(1980);
			if ((!(Runtime.toBool(allowRewind == null ? Boolean.valueOf(true) : allowRewind)))) {
				this1.restrictedSpeeds = this1.restrictedSpeeds.concat(new Array<>(new TrickPlaySpeed[]{
						TrickPlaySpeed.REWIND_1
						,TrickPlaySpeed.REWIND_2
						,TrickPlaySpeed.REWIND_3}));
			}
		}
		return this1;
	}


	public static TrickplayRestrictions fromStreamingRestrictionsInternal(final StreamingRestrictionsInternal sri) {
		final TrickplayRestrictions this1 = new TrickplayRestrictions();
		this1.isJumpRestricted = false;
		// Unlike fromOffer, a null input gives an unrestricted object rather than null.
		if (sri == null) {
			return this1;
		}
		// Field 2072 holds the trickplay restriction types
		sri.mDescriptor.auditGetValue(2072, sri.mHasCalled.exists(2072), sri.mFields.exists(2072));
		// An empty type list returns the same unrestricted object.
		if (((Array) sri.mFields.get(2072)).length == 0) {
			return this1;
		}
		sri.mDescriptor.auditGetValue(2072, sri.mHasCalled.exists(2072), sri.mFields.exists(2072));
		final Array<TrickplayRestrictionType> typeList = (Array<TrickplayRestrictionType>) sri.mFields.get(2072);
		int index = 0;
		while ((index < typeList.length)) {
			final TrickplayRestrictionType type = typeList.__get(index);
			++index;
			// Repeated types are not merged. REWIND listed twice adds REWIND_1 to REWIND_3 twice,
			// six entries in all.
			switch (type) {
				case PAUSE:
					this1.restrictedSpeeds.push(TrickPlaySpeed.PAUSE);
					break;
				case FAST_FORWARD:
					this1.restrictedSpeeds = this1.restrictedSpeeds.concat(new Array<>(new TrickPlaySpeed[]{
					TrickPlaySpeed.FAST_FORWARD_1
					,TrickPlaySpeed.FAST_FORWARD_2
					,TrickPlaySpeed.FAST_FORWARD_3}));
					break;
				case REWIND:
					this1.restrictedSpeeds = this1.restrictedSpeeds.concat(new Array<>(new TrickPlaySpeed[]{
					TrickPlaySpeed.REWIND_1
					,TrickPlaySpeed.REWIND_2
					,TrickPlaySpeed.REWIND_3}));
					break;
				default:
					break;
			}
		}
		return this1;
	}
}
