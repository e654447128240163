/*
 * Holds every value the user profile screen shows, from identity, avatars and room ids to levels,
 * relationship flags, lists, the contract pet and an optional toast resource id, as one immutable
 * object of 58 final fields. The primary constructor rejects null for each non-nullable reference
 * and then stores every argument as given. The constructor taking mask1 and mask2 fills chosen
 * fields with fixed defaults. copy$default merges chosen fields of an existing instance with new
 * arguments and passes the result through copy, which checks and constructs again. equals,
 * hashCode and toString each walk all fields in declaration order, and that order is shared by
 * every method here.
 */
package app.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Final, with only getters and no setters, so a screen update always means building a new instance
 * through the constructor, copy or copy$default. Adding a field means changing both constructors,
 * copy, copy$default, equals, hashCode and toString together, and keeping the mask bit positions
 * in step with the parameter order.
 */
public final class UserProfileUiState {
    /**
     * First field in every chain. It sits at bit 1 of mask1 and its hash is the seed that hashCode
     * multiplies by 31 first.
     */
    private final String nickname;
    private final String roleTitle;
    private final String honoraryImageUrl;
    private final String honoraryAnimationUrl;
    private final String userId;
    private final String personalIdFrameUrl;
    private final String backImgurl;
    /**
     * The only long field. equals compares it with != and hashCode folds it with Long.hashCode,
     * which gives 5 for a value of 5 because the upper 32 bits are zero. Its defaulting value is
     * 0L, under bit 128 of mask1.
     */
    private final long realUserId;
    private final String providerUserId;
    private final String location;
    private final String signature;
    private final boolean isOnline;
    /**
     * The only int field whose value from the defaulting constructor is not 0.
     */
    private final int sex;
    /**
     * Nullable, so no constructor check covers it. equals compares it through Intrinsics.areEqual,
     * and hashCode adds 0 in its slot when it is null.
     */
    private final Integer age;
    /**
     * The only non-null reference field that is neither a String nor a List. The defaulting
     * constructor gives it ContentState.Loading rather than a blank value, so a state built with
     * defaults starts as loading.
     */
    private final ContentState profileDetailLoadStatus;
    private final String roomName;
    private final String publicRoomId;
    private final String currentPublicRoomId;
    private final String leftAvatar;
    private final String avatarFrameAnimationUrl;
    private final String rightAvatar;
    private final String cpAvatar;
    /**
     * Nullable like age, with the same null handling in equals and hashCode. Bit 4194304 of mask1
     * resets it to null.
     */
    private final Integer cpSex;
    /**
     * Plain int with no range check here. Any value a caller passes is stored and compared as is.
     */
    private final int selectedTab;
    /**
     * Raw List with no element type declared in this class. The field holds the exact list object
     * handed to the constructor, and equals compares lists through Intrinsics.areEqual, so the
     * lists' own equals decides whether two states match.
     */
    private final List badgeList;
    private final List medalList;
    private final List titleList;
    private final List honoraryList;
    private final boolean isSelf;
    private final boolean isFriend;
    private final boolean hasPendingFriendRequest;
    /**
     * Last field covered by mask1. Every field after it is addressed through mask2, starting again
     * at bit 1.
     */
    private final boolean isIMLoggedIn;
    /**
     * First field tested against mask2, at bit 1.
     */
    private final int vipLevel;
    private final int colorfulNameStyle;
    private final int wealthLevel;
    private final int charmLevel;
    private final String contractPetName;
    private final String contractPetImgUrl;
    private final int contractStarCount;
    private final List skills;
    private final boolean hasFollowingPet;
    private final boolean noFollowingPetConfirmed;
    /**
     * loverInfo, guardianInfo, fansInfo and guildInfo are all nullable. Each defaults to null,
     * needs no constructor check, and adds 0 to hashCode when absent.
     */
    private final LoverInfo loverInfo;
    private final GuardianInfo guardianInfo;
    private final FansInfo fansInfo;
    private final GuildInfo guildInfo;
    /**
     * Nothing in this class ties momentImageCount to this list's size. The two are set, compared
     * and hashed independently, so a caller must keep them consistent itself.
     */
    private final List momentImageList;
    private final int momentImageCount;
    /**
     * Independent flag, not computed from momentImageList or momentImageCount anywhere in this
     * class.
     */
    private final boolean showMomentsMore;
    private final List giftWallList;
    /**
     * Like momentImageCount, stored separately from giftWallList with no check that the two agree.
     */
    private final int giftWallCount;
    private final List roseMarks;
    /**
     * Nullable Integer, so the absence of a toast is represented by null rather than 0.
     */
    private final Integer toastMessageResId;
    /**
     * Last non-null field that the constructors check, and the only String field after the list
     * group.
     */
    private final String regCountryCode;
    private final int contractPetId;
    private final int contractPetLevel;
    /**
     * Stored as an int, not a boolean. equals compares it numerically and hashCode uses
     * Integer.hashCode, so 1 and 2 count as different states.
     */
    private final int contractPetIsSleep;
    /**
     * Last field, nullable, at bit 33554432 of mask2. In hashCode it is the only term added
     * without a following multiplication by 31.
     */
    private final PetAsset contractPetAsset;

    /**
     * No field is assigned until every check has passed, so a null non-nullable argument throws
     * before any state is stored and no instance is returned.
     */
    public UserProfileUiState(String nickname, String roleTitle, String honoraryImageUrl, String honoraryAnimationUrl, String userId, String personalIdFrameUrl, String backImgurl, long realUserId, String providerUserId, String location, String signature, boolean isOnline, int sex, Integer age, ContentState profileDetailLoadStatus, String roomName, String publicRoomId, String currentPublicRoomId, String leftAvatar, String avatarFrameAnimationUrl, String rightAvatar, String cpAvatar, Integer cpSex, int selectedTab, List badgeList, List medalList, List titleList, List honoraryList, boolean isSelf, boolean isFriend, boolean hasPendingFriendRequest, boolean isIMLoggedIn, int vipLevel, int colorfulNameStyle, int wealthLevel, int charmLevel, String contractPetName, String contractPetImgUrl, int contractStarCount, List skills, boolean hasFollowingPet, boolean noFollowingPetConfirmed, LoverInfo loverInfo, GuardianInfo guardianInfo, FansInfo fansInfo, GuildInfo guildInfo, List momentImageList, int momentImageCount, boolean showMomentsMore, List giftWallList, int giftWallCount, List roseMarks, Integer toastMessageResId, String regCountryCode, int contractPetId, int contractPetLevel, int contractPetIsSleep, PetAsset contractPetAsset) {
        // Every non-primitive parameter except the eight nullable ones is passed to Intrinsics.checkNotNullParameter with its
        // own name, in declaration order. A new non-null field needs the same call here and in
        // copy.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(roleTitle, "roleTitle");
        Intrinsics.checkNotNullParameter(honoraryImageUrl, "honoraryImageUrl");
        Intrinsics.checkNotNullParameter(honoraryAnimationUrl, "honoraryAnimationUrl");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalIdFrameUrl, "personalIdFrameUrl");
        Intrinsics.checkNotNullParameter(backImgurl, "backImgurl");
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(signature, "signature");
        // The only checked parameter that is neither a String nor a List. Passing null here fails
        // even though the defaulting constructor supplies ContentState.Loading for it.
        Intrinsics.checkNotNullParameter(profileDetailLoadStatus, "profileDetailLoadStatus");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(currentPublicRoomId, "currentPublicRoomId");
        Intrinsics.checkNotNullParameter(leftAvatar, "leftAvatar");
        Intrinsics.checkNotNullParameter(avatarFrameAnimationUrl, "avatarFrameAnimationUrl");
        Intrinsics.checkNotNullParameter(rightAvatar, "rightAvatar");
        Intrinsics.checkNotNullParameter(cpAvatar, "cpAvatar");
        // The four profile lists are checked here. skills, momentImageList, giftWallList and
        // roseMarks get the same check further down, so an empty list is the way to express
        // "none".
        Intrinsics.checkNotNullParameter(badgeList, "badgeList");
        Intrinsics.checkNotNullParameter(medalList, "medalList");
        Intrinsics.checkNotNullParameter(titleList, "titleList");
        Intrinsics.checkNotNullParameter(honoraryList, "honoraryList");
        Intrinsics.checkNotNullParameter(contractPetName, "contractPetName");
        Intrinsics.checkNotNullParameter(contractPetImgUrl, "contractPetImgUrl");
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(momentImageList, "momentImageList");
        Intrinsics.checkNotNullParameter(giftWallList, "giftWallList");
        Intrinsics.checkNotNullParameter(roseMarks, "roseMarks");
        // Last check. Reaching the next statement means all 28 checked references are non-null,
        // which hashCode later relies on when it calls hashCode on them without null tests.
        Intrinsics.checkNotNullParameter(regCountryCode, "regCountryCode");
        // Assignment follows declaration order. Each field receives the reference passed in, so
        // the instance shares list and info objects with whoever built it.
        this.nickname = nickname;
        this.roleTitle = roleTitle;
        this.honoraryImageUrl = honoraryImageUrl;
        this.honoraryAnimationUrl = honoraryAnimationUrl;
        this.userId = userId;
        this.personalIdFrameUrl = personalIdFrameUrl;
        this.backImgurl = backImgurl;
        // Primitive parameters such as this one have no null check, and any value, including 0 or
        // a negative number, is stored.
        this.realUserId = realUserId;
        this.providerUserId = providerUserId;
        this.location = location;
        this.signature = signature;
        this.isOnline = isOnline;
        this.sex = sex;
        // The nullable parameters are stored without checks, so null passes through here
        // unchanged.
        this.age = age;
        this.profileDetailLoadStatus = profileDetailLoadStatus;
        this.roomName = roomName;
        this.publicRoomId = publicRoomId;
        this.currentPublicRoomId = currentPublicRoomId;
        this.leftAvatar = leftAvatar;
        this.avatarFrameAnimationUrl = avatarFrameAnimationUrl;
        this.rightAvatar = rightAvatar;
        this.cpAvatar = cpAvatar;
        this.cpSex = cpSex;
        this.selectedTab = selectedTab;
        this.badgeList = badgeList;
        this.medalList = medalList;
        this.titleList = titleList;
        this.honoraryList = honoraryList;
        this.isSelf = isSelf;
        this.isFriend = isFriend;
        this.hasPendingFriendRequest = hasPendingFriendRequest;
        this.isIMLoggedIn = isIMLoggedIn;
        this.vipLevel = vipLevel;
        this.colorfulNameStyle = colorfulNameStyle;
        this.wealthLevel = wealthLevel;
        this.charmLevel = charmLevel;
        this.contractPetName = contractPetName;
        this.contractPetImgUrl = contractPetImgUrl;
        this.contractStarCount = contractStarCount;
        this.skills = skills;
        this.hasFollowingPet = hasFollowingPet;
        this.noFollowingPetConfirmed = noFollowingPetConfirmed;
        // The four info objects may arrive as null and are stored as received.
        this.loverInfo = loverInfo;
        this.guardianInfo = guardianInfo;
        this.fansInfo = fansInfo;
        this.guildInfo = guildInfo;
        this.momentImageList = momentImageList;
        this.momentImageCount = momentImageCount;
        this.showMomentsMore = showMomentsMore;
        this.giftWallList = giftWallList;
        this.giftWallCount = giftWallCount;
        this.roseMarks = roseMarks;
        // Null here means there is no toast to show. A non-null value is kept until a later copy
        // replaces it.
        this.toastMessageResId = toastMessageResId;
        this.regCountryCode = regCountryCode;
        this.contractPetId = contractPetId;
        this.contractPetLevel = contractPetLevel;
        this.contractPetIsSleep = contractPetIsSleep;
        // Final assignment. After it the object never changes, since every field is final.
        this.contractPetAsset = contractPetAsset;
    }

    /* synthetic */ public UserProfileUiState(String nickname, String roleTitle, String honoraryImageUrl, String honoraryAnimationUrl, String userId, String personalIdFrameUrl, String backImgurl, long realUserId, String providerUserId, String location, String signature, boolean isOnline, int sex, Integer age, ContentState profileDetailLoadStatus, String roomName, String publicRoomId, String currentPublicRoomId, String leftAvatar, String avatarFrameAnimationUrl, String rightAvatar, String cpAvatar, Integer cpSex, int selectedTab, List badgeList, List medalList, List titleList, List honoraryList, boolean isSelf, boolean isFriend, boolean hasPendingFriendRequest, boolean isIMLoggedIn, int vipLevel, int colorfulNameStyle, int wealthLevel, int charmLevel, String contractPetName, String contractPetImgUrl, int contractStarCount, List skills, boolean hasFollowingPet, boolean noFollowingPetConfirmed, LoverInfo loverInfo, GuardianInfo guardianInfo, FansInfo fansInfo, GuildInfo guildInfo, List momentImageList, int momentImageCount, boolean showMomentsMore, List giftWallList, int giftWallCount, List roseMarks, Integer toastMessageResId, String regCountryCode, int contractPetId, int contractPetLevel, int contractPetIsSleep, PetAsset contractPetAsset, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Parameter i (0-based) is defaulted when bit i of mask1 is set, for i from 0 to 31.
        // Parameter 32 + j uses bit j of mask2. isIMLoggedIn is bit 31, hence Integer.MIN_VALUE.
        // mask2 uses bits 0 to 25, up to 33554432 for contractPetAsset, which leaves six free
        // bits. For example, mask1 = 4096 | 8192 = 12288 replaces only sex with 1 and age with
        // null. Strings default to "", numbers to 0, flags to false, nullable fields to null,
        // lists to the result of CollectionsKt.emptyList(). regCountryCode and contractPetIsSleep test == 0 with the
        // branches swapped, which gives the same result as the others. marker is never read.
        this((mask1 & 1) != 0 ? "" : nickname, (mask1 & 2) != 0 ? "" : roleTitle, (mask1 & 4) != 0 ? "" : honoraryImageUrl, (mask1 & 8) != 0 ? "" : honoraryAnimationUrl, (mask1 & 16) != 0 ? "" : userId, (mask1 & 32) != 0 ? "" : personalIdFrameUrl, (mask1 & 64) != 0 ? "" : backImgurl, (mask1 & 128) != 0 ? 0L : realUserId, (mask1 & 256) != 0 ? "" : providerUserId, (mask1 & 512) != 0 ? "" : location, (mask1 & 1024) != 0 ? "" : signature, (mask1 & 2048) != 0 ? false : isOnline, (mask1 & 4096) != 0 ? 1 : sex, (mask1 & 8192) != 0 ? null : age, (mask1 & 16384) != 0 ? ContentState.Loading : profileDetailLoadStatus, (32768 & mask1) != 0 ? "" : roomName, (65536 & mask1) != 0 ? "" : publicRoomId, (131072 & mask1) != 0 ? "" : currentPublicRoomId, (262144 & mask1) != 0 ? "" : leftAvatar, (524288 & mask1) != 0 ? "" : avatarFrameAnimationUrl, (1048576 & mask1) != 0 ? "" : rightAvatar, (2097152 & mask1) != 0 ? "" : cpAvatar, (4194304 & mask1) != 0 ? null : cpSex, (8388608 & mask1) != 0 ? 0 : selectedTab, (16777216 & mask1) != 0 ? CollectionsKt.emptyList() : badgeList, (33554432 & mask1) != 0 ? CollectionsKt.emptyList() : medalList, (67108864 & mask1) != 0 ? CollectionsKt.emptyList() : titleList, (134217728 & mask1) != 0 ? CollectionsKt.emptyList() : honoraryList, (268435456 & mask1) != 0 ? false : isSelf, (536870912 & mask1) != 0 ? false : isFriend, (1073741824 & mask1) != 0 ? false : hasPendingFriendRequest, (mask1 & Integer.MIN_VALUE) != 0 ? false : isIMLoggedIn, (mask2 & 1) != 0 ? 0 : vipLevel, (mask2 & 2) != 0 ? 0 : colorfulNameStyle, (mask2 & 4) != 0 ? 0 : wealthLevel, (mask2 & 8) != 0 ? 0 : charmLevel, (mask2 & 16) != 0 ? "" : contractPetName, (mask2 & 32) != 0 ? "" : contractPetImgUrl, (mask2 & 64) != 0 ? 0 : contractStarCount, (mask2 & 128) != 0 ? CollectionsKt.emptyList() : skills, (mask2 & 256) != 0 ? false : hasFollowingPet, (mask2 & 512) != 0 ? false : noFollowingPetConfirmed, (mask2 & 1024) != 0 ? null : loverInfo, (mask2 & 2048) != 0 ? null : guardianInfo, (mask2 & 4096) != 0 ? null : fansInfo, (mask2 & 8192) != 0 ? null : guildInfo, (mask2 & 16384) != 0 ? CollectionsKt.emptyList() : momentImageList, (mask2 & 32768) != 0 ? 0 : momentImageCount, (mask2 & 65536) != 0 ? false : showMomentsMore, (mask2 & 131072) != 0 ? CollectionsKt.emptyList() : giftWallList, (mask2 & 262144) != 0 ? 0 : giftWallCount, (mask2 & 524288) != 0 ? CollectionsKt.emptyList() : roseMarks, (mask2 & 1048576) != 0 ? null : toastMessageResId, (mask2 & 2097152) == 0 ? regCountryCode : "", (mask2 & 4194304) != 0 ? 0 : contractPetId, (mask2 & 8388608) != 0 ? 0 : contractPetLevel, (mask2 & 16777216) == 0 ? contractPetIsSleep : 0, (mask2 & 33554432) != 0 ? null : contractPetAsset);
    }

    /**
     * Static merge helper. For each parameter, a set bit means "keep self's current value" and a
     * clear bit means "use the argument". For example, mask1 = -2 (every bit but bit 1) with mask2
     * = 67108863 (bits 1 through 2^25) takes only nickname from the arguments and copies the other
     * 57 fields from self. The final Object parameter is never read.
     */
    public static UserProfileUiState copy$default(UserProfileUiState self, String nickname, String roleTitle, String honoraryImageUrl, String honoraryAnimationUrl, String userId, String personalIdFrameUrl, String backImgurl, long realUserId, String providerUserId, String location, String signature, boolean isOnline, int sex, Integer age, ContentState profileDetailLoadStatus, String roomName, String publicRoomId, String currentPublicRoomId, String leftAvatar, String avatarFrameAnimationUrl, String rightAvatar, String cpAvatar, Integer cpSex, int selectedTab, List badgeList, List medalList, List titleList, List honoraryList, boolean isSelf, boolean isFriend, boolean hasPendingFriendRequest, boolean isIMLoggedIn, int vipLevel, int colorfulNameStyle, int wealthLevel, int charmLevel, String contractPetName, String contractPetImgUrl, int contractStarCount, List skills, boolean hasFollowingPet, boolean noFollowingPetConfirmed, LoverInfo loverInfo, GuardianInfo guardianInfo, FansInfo fansInfo, GuildInfo guildInfo, List momentImageList, int momentImageCount, boolean showMomentsMore, List giftWallList, int giftWallCount, List roseMarks, Integer toastMessageResId, String regCountryCode, int contractPetId, int contractPetLevel, int contractPetIsSleep, PetAsset contractPetAsset, int mask1, int mask2, Object unused) {
        // Masked positions ignore their argument, so any placeholder, even null for a non-null
        // field, is harmless there. A null argument at an unmasked non-null position reaches copy
        // and throws there.
        return self.copy((mask1 & 1) != 0 ? self.nickname : nickname, (mask1 & 2) != 0 ? self.roleTitle : roleTitle, (mask1 & 4) != 0 ? self.honoraryImageUrl : honoraryImageUrl, (mask1 & 8) != 0 ? self.honoraryAnimationUrl : honoraryAnimationUrl, (mask1 & 16) != 0 ? self.userId : userId, (mask1 & 32) != 0 ? self.personalIdFrameUrl : personalIdFrameUrl, (mask1 & 64) != 0 ? self.backImgurl : backImgurl, (mask1 & 128) != 0 ? self.realUserId : realUserId, (mask1 & 256) != 0 ? self.providerUserId : providerUserId, (mask1 & 512) != 0 ? self.location : location, (mask1 & 1024) != 0 ? self.signature : signature, (mask1 & 2048) != 0 ? self.isOnline : isOnline, (mask1 & 4096) != 0 ? self.sex : sex, (mask1 & 8192) != 0 ? self.age : age, (mask1 & 16384) != 0 ? self.profileDetailLoadStatus : profileDetailLoadStatus, (mask1 & 32768) != 0 ? self.roomName : roomName, (mask1 & 65536) != 0 ? self.publicRoomId : publicRoomId, (mask1 & 131072) != 0 ? self.currentPublicRoomId : currentPublicRoomId, (mask1 & 262144) != 0 ? self.leftAvatar : leftAvatar, (mask1 & 524288) != 0 ? self.avatarFrameAnimationUrl : avatarFrameAnimationUrl, (mask1 & 1048576) != 0 ? self.rightAvatar : rightAvatar, (mask1 & 2097152) != 0 ? self.cpAvatar : cpAvatar, (mask1 & 4194304) != 0 ? self.cpSex : cpSex, (mask1 & 8388608) != 0 ? self.selectedTab : selectedTab, (mask1 & 16777216) != 0 ? self.badgeList : badgeList, (mask1 & 33554432) != 0 ? self.medalList : medalList, (mask1 & 67108864) != 0 ? self.titleList : titleList, (mask1 & 134217728) != 0 ? self.honoraryList : honoraryList, (mask1 & 268435456) != 0 ? self.isSelf : isSelf, (mask1 & 536870912) != 0 ? self.isFriend : isFriend, (mask1 & 1073741824) != 0 ? self.hasPendingFriendRequest : hasPendingFriendRequest, (mask1 & Integer.MIN_VALUE) != 0 ? self.isIMLoggedIn : isIMLoggedIn, (mask2 & 1) != 0 ? self.vipLevel : vipLevel, (mask2 & 2) != 0 ? self.colorfulNameStyle : colorfulNameStyle, (mask2 & 4) != 0 ? self.wealthLevel : wealthLevel, (mask2 & 8) != 0 ? self.charmLevel : charmLevel, (mask2 & 16) != 0 ? self.contractPetName : contractPetName, (mask2 & 32) != 0 ? self.contractPetImgUrl : contractPetImgUrl, (mask2 & 64) != 0 ? self.contractStarCount : contractStarCount, (mask2 & 128) != 0 ? self.skills : skills, (mask2 & 256) != 0 ? self.hasFollowingPet : hasFollowingPet, (mask2 & 512) != 0 ? self.noFollowingPetConfirmed : noFollowingPetConfirmed, (mask2 & 1024) != 0 ? self.loverInfo : loverInfo, (mask2 & 2048) != 0 ? self.guardianInfo : guardianInfo, (mask2 & 4096) != 0 ? self.fansInfo : fansInfo, (mask2 & 8192) != 0 ? self.guildInfo : guildInfo, (mask2 & 16384) != 0 ? self.momentImageList : momentImageList, (mask2 & 32768) != 0 ? self.momentImageCount : momentImageCount, (mask2 & 65536) != 0 ? self.showMomentsMore : showMomentsMore, (mask2 & 131072) != 0 ? self.giftWallList : giftWallList, (mask2 & 262144) != 0 ? self.giftWallCount : giftWallCount, (mask2 & 524288) != 0 ? self.roseMarks : roseMarks, (mask2 & 1048576) != 0 ? self.toastMessageResId : toastMessageResId, (mask2 & 2097152) != 0 ? self.regCountryCode : regCountryCode, (mask2 & 4194304) != 0 ? self.contractPetId : contractPetId, (mask2 & 8388608) != 0 ? self.contractPetLevel : contractPetLevel, (mask2 & 16777216) != 0 ? self.contractPetIsSleep : contractPetIsSleep, (mask2 & 33554432) != 0 ? self.contractPetAsset : contractPetAsset);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getBadgeList() {
        return badgeList;
    }

    public final List getTitleList() {
        return titleList;
    }

    public final String getContractPetImgUrl() {
        return contractPetImgUrl;
    }

    /**
     * Non-null String, never null once constructed.
     */
    public final String getLeftAvatar() {
        return this.leftAvatar;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * May return null. Callers must handle the missing case.
     */
    public final LoverInfo getLoverInfo() {
        return this.loverInfo;
    }

    public final List getMedalList() {
        return this.medalList;
    }

    /**
     * Returns the stored count, which is not derived from getMomentImageList().
     */
    public final int getMomentImageCount() {
        return this.momentImageCount;
    }

    public final List getMomentImageList() {
        return this.momentImageList;
    }

    public final String getNickname() {
        return this.nickname;
    }

    /**
     * Returns the flag exactly as stored. Nothing in this class links it to hasFollowingPet.
     */
    public final boolean getNoFollowingPetConfirmed() {
        return this.noFollowingPetConfirmed;
    }

    public final String getPersonalIdFrameUrl() {
        return this.personalIdFrameUrl;
    }

    /**
     * Never null, since the constructor checks it.
     */
    public final ContentState getProfileDetailLoadStatus() {
        return this.profileDetailLoadStatus;
    }

    public final String getProviderUserId() {
        return this.providerUserId;
    }

    public final String getPublicRoomId() {
        return this.publicRoomId;
    }

    /**
     * Primitive, so there is no null case.
     */
    public final long getRealUserId() {
        return this.realUserId;
    }

    public final String getRegCountryCode() {
        return this.regCountryCode;
    }

    public final String getRightAvatar() {
        return this.rightAvatar;
    }

    public final String getRoleTitle() {
        return this.roleTitle;
    }

    public final String getRoomName() {
        return this.roomName;
    }

    public final List getRoseMarks() {
        return this.roseMarks;
    }

    public final int getSelectedTab() {
        return this.selectedTab;
    }

    /**
     * Returns 1 for a state built through the defaulting constructor with bit 4096 set.
     */
    public final int getSex() {
        return this.sex;
    }

    public final boolean getShowMomentsMore() {
        return this.showMomentsMore;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final List getSkills() {
        return this.skills;
    }

    /**
     * Null when no toast is pending.
     */
    public final Integer getToastMessageResId() {
        return this.toastMessageResId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    /**
     * Reads no field of this instance. Every value comes from the arguments, so all 58 must be
     * supplied, and copy$default is the route for changing only some of them.
     */
    public final UserProfileUiState copy(String nickname, String roleTitle, String honoraryImageUrl, String honoraryAnimationUrl, String userId, String personalIdFrameUrl, String backImgurl, long realUserId, String providerUserId, String location, String signature, boolean isOnline, int sex, Integer age, ContentState profileDetailLoadStatus, String roomName, String publicRoomId, String currentPublicRoomId, String leftAvatar, String avatarFrameAnimationUrl, String rightAvatar, String cpAvatar, Integer cpSex, int selectedTab, List badgeList, List medalList, List titleList, List honoraryList, boolean isSelf, boolean isFriend, boolean hasPendingFriendRequest, boolean isIMLoggedIn, int vipLevel, int colorfulNameStyle, int wealthLevel, int charmLevel, String contractPetName, String contractPetImgUrl, int contractStarCount, List skills, boolean hasFollowingPet, boolean noFollowingPetConfirmed, LoverInfo loverInfo, GuardianInfo guardianInfo, FansInfo fansInfo, GuildInfo guildInfo, List momentImageList, int momentImageCount, boolean showMomentsMore, List giftWallList, int giftWallCount, List roseMarks, Integer toastMessageResId, String regCountryCode, int contractPetId, int contractPetLevel, int contractPetIsSleep, PetAsset contractPetAsset) {
        // Same Intrinsics.checkNotNullParameter calls as the primary constructor, in the same order, so copy applies the same
        // rules to its arguments before building the instance.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(roleTitle, "roleTitle");
        Intrinsics.checkNotNullParameter(honoraryImageUrl, "honoraryImageUrl");
        Intrinsics.checkNotNullParameter(honoraryAnimationUrl, "honoraryAnimationUrl");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalIdFrameUrl, "personalIdFrameUrl");
        Intrinsics.checkNotNullParameter(backImgurl, "backImgurl");
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(profileDetailLoadStatus, "profileDetailLoadStatus");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(currentPublicRoomId, "currentPublicRoomId");
        Intrinsics.checkNotNullParameter(leftAvatar, "leftAvatar");
        Intrinsics.checkNotNullParameter(avatarFrameAnimationUrl, "avatarFrameAnimationUrl");
        Intrinsics.checkNotNullParameter(rightAvatar, "rightAvatar");
        Intrinsics.checkNotNullParameter(cpAvatar, "cpAvatar");
        Intrinsics.checkNotNullParameter(badgeList, "badgeList");
        Intrinsics.checkNotNullParameter(medalList, "medalList");
        Intrinsics.checkNotNullParameter(titleList, "titleList");
        Intrinsics.checkNotNullParameter(honoraryList, "honoraryList");
        Intrinsics.checkNotNullParameter(contractPetName, "contractPetName");
        Intrinsics.checkNotNullParameter(contractPetImgUrl, "contractPetImgUrl");
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(momentImageList, "momentImageList");
        Intrinsics.checkNotNullParameter(giftWallList, "giftWallList");
        Intrinsics.checkNotNullParameter(roseMarks, "roseMarks");
        Intrinsics.checkNotNullParameter(regCountryCode, "regCountryCode");
        // The constructor repeats each check, so a non-null argument is tested twice on this path.
        // The result is a new object, and this one is left unchanged.
        return new UserProfileUiState(nickname, roleTitle, honoraryImageUrl, honoraryAnimationUrl, userId, personalIdFrameUrl, backImgurl, realUserId, providerUserId, location, signature, isOnline, sex, age, profileDetailLoadStatus, roomName, publicRoomId, currentPublicRoomId, leftAvatar, avatarFrameAnimationUrl, rightAvatar, cpAvatar, cpSex, selectedTab, badgeList, medalList, titleList, honoraryList, isSelf, isFriend, hasPendingFriendRequest, isIMLoggedIn, vipLevel, colorfulNameStyle, wealthLevel, charmLevel, contractPetName, contractPetImgUrl, contractStarCount, skills, hasFollowingPet, noFollowingPetConfirmed, loverInfo, guardianInfo, fansInfo, guildInfo, momentImageList, momentImageCount, showMomentsMore, giftWallList, giftWallCount, roseMarks, toastMessageResId, regCountryCode, contractPetId, contractPetLevel, contractPetIsSleep, contractPetAsset);
    }

    /**
     * Plain int returned as stored. No range is enforced here.
     */
    public final int getWealthLevel() {
        return this.wealthLevel;
    }

    public final boolean getIsFriend() {
        return this.isFriend;
    }

    /**
     * May return null, unlike sex.
     */
    public final Integer getAge() {
        return this.age;
    }

    /**
     * Returns the flag stored in the mask1 slot that uses the sign bit.
     */
    public final boolean getIsIMLoggedIn() {
        return this.isIMLoggedIn;
    }

    public final String getAvatarFrameAnimationUrl() {
        return this.avatarFrameAnimationUrl;
    }

    public final boolean getIsOnline() {
        return this.isOnline;
    }

    public final String getBackImgurl() {
        return this.backImgurl;
    }

    public final boolean getIsSelf() {
        return this.isSelf;
    }

    /**
     * Field-by-field equality over all 58 fields in declaration order, matching the fields that
     * hashCode mixes.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut, which skips the comparison chain when both sides are the same object.
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for null. The class is final, so no
        // subclass can reach the cast.
        if (!(other instanceof UserProfileUiState)) {
            return false;
        }
        UserProfileUiState userProfileUiState = (UserProfileUiState) other;
        // Primitives are compared with != (realUserId as a long). profileDetailLoadStatus is
        // compared by reference, so two distinct but equivalent ContentState instances count as
        // different. The other references go through Intrinsics.areEqual. The first mismatch ends the chain.
        if (!Intrinsics.areEqual(this.nickname, userProfileUiState.nickname) || !Intrinsics.areEqual(this.roleTitle, userProfileUiState.roleTitle) || !Intrinsics.areEqual(this.honoraryImageUrl, userProfileUiState.honoraryImageUrl) || !Intrinsics.areEqual(this.honoraryAnimationUrl, userProfileUiState.honoraryAnimationUrl) || !Intrinsics.areEqual(this.userId, userProfileUiState.userId) || !Intrinsics.areEqual(this.personalIdFrameUrl, userProfileUiState.personalIdFrameUrl) || !Intrinsics.areEqual(this.backImgurl, userProfileUiState.backImgurl) || this.realUserId != userProfileUiState.realUserId || !Intrinsics.areEqual(this.providerUserId, userProfileUiState.providerUserId) || !Intrinsics.areEqual(this.location, userProfileUiState.location) || !Intrinsics.areEqual(this.signature, userProfileUiState.signature) || this.isOnline != userProfileUiState.isOnline || this.sex != userProfileUiState.sex || !Intrinsics.areEqual(this.age, userProfileUiState.age) || this.profileDetailLoadStatus != userProfileUiState.profileDetailLoadStatus || !Intrinsics.areEqual(this.roomName, userProfileUiState.roomName) || !Intrinsics.areEqual(this.publicRoomId, userProfileUiState.publicRoomId) || !Intrinsics.areEqual(this.currentPublicRoomId, userProfileUiState.currentPublicRoomId) || !Intrinsics.areEqual(this.leftAvatar, userProfileUiState.leftAvatar) || !Intrinsics.areEqual(this.avatarFrameAnimationUrl, userProfileUiState.avatarFrameAnimationUrl) || !Intrinsics.areEqual(this.rightAvatar, userProfileUiState.rightAvatar) || !Intrinsics.areEqual(this.cpAvatar, userProfileUiState.cpAvatar) || !Intrinsics.areEqual(this.cpSex, userProfileUiState.cpSex) || this.selectedTab != userProfileUiState.selectedTab || !Intrinsics.areEqual(this.badgeList, userProfileUiState.badgeList) || !Intrinsics.areEqual(this.medalList, userProfileUiState.medalList) || !Intrinsics.areEqual(this.titleList, userProfileUiState.titleList) || !Intrinsics.areEqual(this.honoraryList, userProfileUiState.honoraryList) || this.isSelf != userProfileUiState.isSelf || this.isFriend != userProfileUiState.isFriend || this.hasPendingFriendRequest != userProfileUiState.hasPendingFriendRequest || this.isIMLoggedIn != userProfileUiState.isIMLoggedIn || this.vipLevel != userProfileUiState.vipLevel || this.colorfulNameStyle != userProfileUiState.colorfulNameStyle || this.wealthLevel != userProfileUiState.wealthLevel || this.charmLevel != userProfileUiState.charmLevel || !Intrinsics.areEqual(this.contractPetName, userProfileUiState.contractPetName) || !Intrinsics.areEqual(this.contractPetImgUrl, userProfileUiState.contractPetImgUrl) || this.contractStarCount != userProfileUiState.contractStarCount || !Intrinsics.areEqual(this.skills, userProfileUiState.skills) || this.hasFollowingPet != userProfileUiState.hasFollowingPet || this.noFollowingPetConfirmed != userProfileUiState.noFollowingPetConfirmed || !Intrinsics.areEqual(this.loverInfo, userProfileUiState.loverInfo) || !Intrinsics.areEqual(this.guardianInfo, userProfileUiState.guardianInfo) || !Intrinsics.areEqual(this.fansInfo, userProfileUiState.fansInfo) || !Intrinsics.areEqual(this.guildInfo, userProfileUiState.guildInfo) || !Intrinsics.areEqual(this.momentImageList, userProfileUiState.momentImageList) || this.momentImageCount != userProfileUiState.momentImageCount || this.showMomentsMore != userProfileUiState.showMomentsMore || !Intrinsics.areEqual(this.giftWallList, userProfileUiState.giftWallList) || this.giftWallCount != userProfileUiState.giftWallCount || !Intrinsics.areEqual(this.roseMarks, userProfileUiState.roseMarks) || !Intrinsics.areEqual(this.toastMessageResId, userProfileUiState.toastMessageResId) || !Intrinsics.areEqual(this.regCountryCode, userProfileUiState.regCountryCode) || this.contractPetId != userProfileUiState.contractPetId || this.contractPetLevel != userProfileUiState.contractPetLevel || this.contractPetIsSleep != userProfileUiState.contractPetIsSleep || !Intrinsics.areEqual(this.contractPetAsset, userProfileUiState.contractPetAsset)) {
            // Reached on the first differing field. Later fields are not examined.
            return false;
        }
        // Reached only when every one of the 58 comparisons matched.
        return true;
    }

    public final int getCharmLevel() {
        return this.charmLevel;
    }

    public final int getColorfulNameStyle() {
        return this.colorfulNameStyle;
    }

    /**
     * May return null. It is the last nullable field.
     */
    public final PetAsset getContractPetAsset() {
        return this.contractPetAsset;
    }

    /**
     * Mixes all 58 fields as hash = hash * 31 + fieldHash in declaration order, letting int
     * overflow wrap. Two states equal under equals get the same value, because the
     * reference-compared profileDetailLoadStatus is hashed through its own hashCode.
     */
    @Override
    public int hashCode() {
        // Calls hashCode on the non-null fields directly, which the constructor checks make safe.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isOnline from false
        // to true changes this partial sum by -6 before the trailing multiplication by 31.
        int hashCode = ((((((((((((((((((((((((this.nickname.hashCode() * 31) + this.roleTitle.hashCode()) * 31) + this.honoraryImageUrl.hashCode()) * 31) + this.honoraryAnimationUrl.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.personalIdFrameUrl.hashCode()) * 31) + this.backImgurl.hashCode()) * 31) + Long.hashCode(this.realUserId)) * 31) + this.providerUserId.hashCode()) * 31) + this.location.hashCode()) * 31) + this.signature.hashCode()) * 31) + Boolean.hashCode(this.isOnline)) * 31) + Integer.hashCode(this.sex)) * 31;
        // Nullable fields are first read into locals, and each adds 0 when null.
        Integer num = this.age;
        int hashCode2 = (((((((((((((((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.profileDetailLoadStatus.hashCode()) * 31) + this.roomName.hashCode()) * 31) + this.publicRoomId.hashCode()) * 31) + this.currentPublicRoomId.hashCode()) * 31) + this.leftAvatar.hashCode()) * 31) + this.avatarFrameAnimationUrl.hashCode()) * 31) + this.rightAvatar.hashCode()) * 31) + this.cpAvatar.hashCode()) * 31;
        Integer num2 = this.cpSex;
        // Covers everything from cpSex through noFollowingPetConfirmed. Integer.hashCode returns
        // the value itself, so vipLevel 3 contributes 3 at its step.
        int hashCode3 = (((((((((((((((((((((((((((((((((((((((hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31) + Integer.hashCode(this.selectedTab)) * 31) + this.badgeList.hashCode()) * 31) + this.medalList.hashCode()) * 31) + this.titleList.hashCode()) * 31) + this.honoraryList.hashCode()) * 31) + Boolean.hashCode(this.isSelf)) * 31) + Boolean.hashCode(this.isFriend)) * 31) + Boolean.hashCode(this.hasPendingFriendRequest)) * 31) + Boolean.hashCode(this.isIMLoggedIn)) * 31) + Integer.hashCode(this.vipLevel)) * 31) + Integer.hashCode(this.colorfulNameStyle)) * 31) + Integer.hashCode(this.wealthLevel)) * 31) + Integer.hashCode(this.charmLevel)) * 31) + this.contractPetName.hashCode()) * 31) + this.contractPetImgUrl.hashCode()) * 31) + Integer.hashCode(this.contractStarCount)) * 31) + this.skills.hashCode()) * 31) + Boolean.hashCode(this.hasFollowingPet)) * 31) + Boolean.hashCode(this.noFollowingPetConfirmed)) * 31;
        LoverInfo loverInfo = this.loverInfo;
        // Null contributes 0. The multiplication by 31 still runs, so the position of each field
        // in the chain is kept.
        int hashCode4 = (hashCode3 + (loverInfo == null ? 0 : loverInfo.hashCode())) * 31;
        GuardianInfo guardianInfo = this.guardianInfo;
        int hashCode5 = (hashCode4 + (guardianInfo == null ? 0 : guardianInfo.hashCode())) * 31;
        FansInfo fansInfo = this.fansInfo;
        int hashCode6 = (hashCode5 + (fansInfo == null ? 0 : fansInfo.hashCode())) * 31;
        GuildInfo guildInfo = this.guildInfo;
        // The list hashes come from the lists' own hashCode, so element contents decide these
        // terms.
        int hashCode7 = (((((((((((((hashCode6 + (guildInfo == null ? 0 : guildInfo.hashCode())) * 31) + this.momentImageList.hashCode()) * 31) + Integer.hashCode(this.momentImageCount)) * 31) + Boolean.hashCode(this.showMomentsMore)) * 31) + this.giftWallList.hashCode()) * 31) + Integer.hashCode(this.giftWallCount)) * 31) + this.roseMarks.hashCode()) * 31;
        Integer num3 = this.toastMessageResId;
        // Covers toastMessageResId, which adds 0 when null, then regCountryCode and the three
        // contract pet ints.
        int hashCode8 = (((((((((hashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31) + this.regCountryCode.hashCode()) * 31) + Integer.hashCode(this.contractPetId)) * 31) + Integer.hashCode(this.contractPetLevel)) * 31) + Integer.hashCode(this.contractPetIsSleep)) * 31;
        PetAsset petAsset = this.contractPetAsset;
        // The final term is added without multiplying by 31, so with a null contractPetAsset the
        // result equals hashCode8 unchanged.
        return hashCode8 + (petAsset != null ? petAsset.hashCode() : 0);
    }

    /**
     * Plain int. 0 is what the defaulting constructor stores.
     */
    public final int getContractPetId() {
        return this.contractPetId;
    }

    /**
     * Returns the int as stored, with no conversion to a boolean here.
     */
    public final int getContractPetIsSleep() {
        return this.contractPetIsSleep;
    }

    public final int getContractPetLevel() {
        return this.contractPetLevel;
    }

    public final String getContractPetName() {
        return this.contractPetName;
    }

    public final int getContractStarCount() {
        return this.contractStarCount;
    }

    public final String getCpAvatar() {
        return this.cpAvatar;
    }

    /**
     * Nullable, like getAge.
     */
    public final Integer getCpSex() {
        return this.cpSex;
    }

    public final String getCurrentPublicRoomId() {
        return this.currentPublicRoomId;
    }

    public final FansInfo getFansInfo() {
        return this.fansInfo;
    }

    /**
     * Returns the stored count, which is not tied to getGiftWallList().
     */
    public final int getGiftWallCount() {
        return this.giftWallCount;
    }

    public final List getGiftWallList() {
        return this.giftWallList;
    }

    public final GuardianInfo getGuardianInfo() {
        return this.guardianInfo;
    }

    /**
     * Prints every field as name=value in declaration order inside "UserProfileUiState(...)".
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null" and lists through their own toString,
        // so a large list makes the output long.
        return "UserProfileUiState(nickname=" + this.nickname + ", roleTitle=" + this.roleTitle + ", honoraryImageUrl=" + this.honoraryImageUrl + ", honoraryAnimationUrl=" + this.honoraryAnimationUrl + ", userId=" + this.userId + ", personalIdFrameUrl=" + this.personalIdFrameUrl + ", backImgurl=" + this.backImgurl + ", realUserId=" + this.realUserId + ", providerUserId=" + this.providerUserId + ", location=" + this.location + ", signature=" + this.signature + ", isOnline=" + this.isOnline + ", sex=" + this.sex + ", age=" + this.age + ", profileDetailLoadStatus=" + this.profileDetailLoadStatus + ", roomName=" + this.roomName + ", publicRoomId=" + this.publicRoomId + ", currentPublicRoomId=" + this.currentPublicRoomId + ", leftAvatar=" + this.leftAvatar + ", avatarFrameAnimationUrl=" + this.avatarFrameAnimationUrl + ", rightAvatar=" + this.rightAvatar + ", cpAvatar=" + this.cpAvatar + ", cpSex=" + this.cpSex + ", selectedTab=" + this.selectedTab + ", badgeList=" + this.badgeList + ", medalList=" + this.medalList + ", titleList=" + this.titleList + ", honoraryList=" + this.honoraryList + ", isSelf=" + this.isSelf + ", isFriend=" + this.isFriend + ", hasPendingFriendRequest=" + this.hasPendingFriendRequest + ", isIMLoggedIn=" + this.isIMLoggedIn + ", vipLevel=" + this.vipLevel + ", colorfulNameStyle=" + this.colorfulNameStyle + ", wealthLevel=" + this.wealthLevel + ", charmLevel=" + this.charmLevel + ", contractPetName=" + this.contractPetName + ", contractPetImgUrl=" + this.contractPetImgUrl + ", contractStarCount=" + this.contractStarCount + ", skills=" + this.skills + ", hasFollowingPet=" + this.hasFollowingPet + ", noFollowingPetConfirmed=" + this.noFollowingPetConfirmed + ", loverInfo=" + this.loverInfo + ", guardianInfo=" + this.guardianInfo + ", fansInfo=" + this.fansInfo + ", guildInfo=" + this.guildInfo + ", momentImageList=" + this.momentImageList + ", momentImageCount=" + this.momentImageCount + ", showMomentsMore=" + this.showMomentsMore + ", giftWallList=" + this.giftWallList + ", giftWallCount=" + this.giftWallCount + ", roseMarks=" + this.roseMarks + ", toastMessageResId=" + this.toastMessageResId + ", regCountryCode=" + this.regCountryCode + ", contractPetId=" + this.contractPetId + ", contractPetLevel=" + this.contractPetLevel + ", contractPetIsSleep=" + this.contractPetIsSleep + ", contractPetAsset=" + this.contractPetAsset + ")";
    }

    public final GuildInfo getGuildInfo() {
        return this.guildInfo;
    }

    /**
     * Returns the flag as stored. It is set independently of getNoFollowingPetConfirmed().
     */
    public final boolean getHasFollowingPet() {
        return this.hasFollowingPet;
    }

    public final boolean getHasPendingFriendRequest() {
        return this.hasPendingFriendRequest;
    }

    public final String getHonoraryAnimationUrl() {
        return this.honoraryAnimationUrl;
    }

    public final String getHonoraryImageUrl() {
        return this.honoraryImageUrl;
    }

    /**
     * Returns the stored list reference, which is never null once constructed.
     */
    public final List getHonoraryList() {
        return this.honoraryList;
    }

}
