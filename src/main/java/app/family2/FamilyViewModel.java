/*
 * Drives a family screen. switchFamily records the family number and fetches the family detail
 * from the app server. When that detail carries an IM group id, applyFamilyDetail builds the
 * family info, and then syncGroupInfo and loadGroupMembers merge in the IM group profile and the
 * online members. Every result lands in one MutableStateFlow of MyFamilyUiState, exposed read-only
 * through getStateFlow, and each update copies the current value with only the changed fields
 * replaced. Many callbacks compare the family number they captured with currentFamilyNumber and
 * drop replies that arrive after a switch. Three caches keyed by IM user id are filled by
 * prefetchUserDetails and reused whenever member items are rebuilt.
 */
package app.family2;

import androidx.lifecycle.ViewModel;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.jalvivo.uniya.network.basbean.FamilyCheckinBean;
import com.jalvivo.uniya.network.basbean.FamilyDetailBean;
import com.jalvivo.uniya.network.basbean.FamilyMemberListBean;
import com.jalvivo.uniya.network.basbean.FamilyMemberSearchBean;
import com.jalvivo.uniya.network.basbean.FamilyRangBean;
import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyCheckinBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyInfoBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyMemberListBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyMemberSearchBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyOwnBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyRangBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import app.user.UserStore;

import family.FailureAction;
import family.FamilyFailure;
import family.FamilyFormatter;
import family.FamilyMembers;
import family.FamilyRequests;
import family.JoinType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.im.PostalCodeFormatter;

import res.StringIds;

import text.ResourceText;

import app.chat.UserDetailLoader;

public final class FamilyViewModel extends ViewModel {
   private static final Companion COMPANION = new Companion();
   public static final int $stable = 8;
   /**
    * Every writer reads the current value right before setValue and replaces only the fields its
    * mask leaves clear.
    */
   private final MutableStateFlow state;
   private final StateFlow stateFlow;
   /**
    * Empty until switchFamily runs, and the empty value blocks member loading, actions, check-in
    * and search. Callbacks capture it at request time and compare it on reply, which discards
    * results for a family the screen has moved away from.
    */
   private String currentFamilyNumber;
   /**
    * Maps an IM user id to its formatted personal id. An entry is stored only when the formatted
    * value is non-empty.
    */
   private final Map personalIds;
   /**
    * Maps an IM user id to an (avatar, nickname) pair. An entry exists once a detail lookup for
    * that id has answered, even with a null bean, and that stops prefetchUserDetails from asking
    * again.
    */
   private final Map userProfiles;
   /**
    * Maps an IM user id to a platform user id. Only ids above 0 are stored, and
    * FamilyMembers.resolvePlatformId reads this map together with the viewer key.
    */
   private final Map userIds;

   public FamilyViewModel() {
      super();
      // Mask 8388607 sets all 23 bits, so every field starts at its default.
      this.state = StateFlowKt.MutableStateFlow(new MyFamilyUiState(false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388607, null));
      this.stateFlow = FlowKt.asStateFlow(this.state);
      this.currentFamilyNumber = "";
      this.personalIds = new LinkedHashMap();
      this.userProfiles = new LinkedHashMap();
      this.userIds = new LinkedHashMap();
   }

   /**
    * Lets MemberListCallback build member items with the private toMemberItem.
    */
   public static final TimMemberItem access$toMemberItem(FamilyViewModel viewModel, FamilyMemberListBean.MemberItem item) {
      return viewModel.toMemberItem(item);
   }

   /**
    * These two static getters give the callback classes in this package the state flow and the
    * current family number.
    */
   public static final MutableStateFlow getStateOf(FamilyViewModel viewModel) {
      return viewModel.state;
   }

   public static final String getFamilyNumberOf(FamilyViewModel viewModel) {
      return viewModel.currentFamilyNumber;
   }

   /**
    * Turns a server family detail into state. The existing FamilyInfo is reused only when its
    * number matches, so the IM fields written by syncGroupInfo survive a refresh of the same
    * family; otherwise a new FamilyInfo is built. The role then decides the follow-up requests:
    * members get the member list, check-in status and rank, while non-members get cleared lists
    * and the own-family check.
    */
   private final void applyFamilyDetail(FamilyDetailBean info, String providerGroupId) {
      int role = info.getMyRole();
      String createDt = info.getCreateDt();
      Long parsed;
      long createDtSeconds;
      // createDt arrives as text holding seconds. A null or non-numeric value falls back to 0:
      // "12" gives 12 and "abc" gives 0.
      if (createDt != null && (parsed = StringsKt.toLongOrNull(createDt)) != null) {
         createDtSeconds = parsed;
      } else {
         createDtSeconds = 0L;
      }

      FamilyInfo base = ((MyFamilyUiState)this.state.getValue()).getFamilyInfo();
      if (base != null) {
         String familyNumber = info.getFamilyNumber();
         // Info cached for a different family is discarded. A null server number compares as an
         // empty string.
         if (!Intrinsics.areEqual(base.getFamilyNumber(), familyNumber == null ? "" : familyNumber)) {
            base = null;
         }
      }

      String intro = info.getIntroduce();
      if (intro == null) {
         intro = "";
      }

      String notice = info.getNoticeTxt();
      if (notice == null) {
         notice = "";
      }

      if (base == null) {
         String familyName = info.getFamilyName();
         String headPortrait = info.getHeadPortrait();
         // A new info takes its summary from the notice, or from the introduction when the notice
         // is empty.
         base = new FamilyInfo(0L, null, providerGroupId, familyName == null ? "" : familyName, headPortrait == null ? "" : headPortrait, intro, notice, 0, 0, createDtSeconds, null, 0L, this.elapsedDays(createDtSeconds), notice.length() == 0 ? intro : notice, 0, 0, 0, 0, 0L, 0, 1035651, null);
      }

      String familyNumber = info.getFamilyNumber();
      // Server values always overwrite the base. Mask 13948 keeps the group id, name, avatar,
      // introduction, notice, create time, IM owner, day count and summary. It replaces the id,
      // number, member counts, owner user id, level, join mode, role, apply flag, contribution and
      // active count.
      FamilyInfo updated = FamilyInfo.copy$default(base, info.getFamilyId(), familyNumber == null ? "" : familyNumber, null, null, null, null, null, info.getCurNum(), info.getMaxNum(), 0L, null, info.getOwnUserId(), 0, null, info.getFamilyLevel(), info.getJoinMode(), role, info.isApply(), info.getTodayContribution(), info.getActiveCount(), 13948, null);
      MyFamilyUiState value = (MyFamilyUiState)this.state.getValue();
      int todayCheckinCount = info.getTodayCheckinCount();
      // Mask 8382588 replaces these fields: the loading flag (set to false), the family info, the
      // error text (set to null), the owner flag (role 2), the role, the platform user id taken
      // from UserStore and today's check-in count.
      this.state.setValue(MyFamilyUiState.copy$default(value, false, updated, null, null, 0L, false, false, null, role == 2, role, UserStore.INSTANCE.getUserId(), null, todayCheckinCount, false, null, null, false, null, false, null, null, false, null, 8382588, null));
      String currentFamilyId = info.getFamilyNumber();
      if (currentFamilyId == null) {
         currentFamilyId = "";
      }

      // A role of 0 or above counts as a member. Negative roles, such as the -1 that switchFamily
      // writes before the detail arrives, count as outsiders.
      if (role >= 0) {
         // Each of these three requests captures the family number and ignores its reply if the
         // number changes first.
         this.loadMembers(true);
         this.requestCheckin(currentFamilyId);
         this.loadFamilyRank(currentFamilyId);
         return;
      }

      // Not a member: clear the member lists and check whether the user owns another family
      this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388547, null));
      // The lists were just emptied with cursor 0 and no more pages. The reset load that follows
      // still fetches the server member list for the non-member.
      this.loadOwnFamily(currentFamilyId);
      this.loadMembers(true);
   }

   /**
    * Completes joinFamily. JOINED maps to Success and triggers a full refresh so the new role and
    * lists load. Any other outcome maps to Idle. The family info's apply flag becomes 1 only for
    * APPLIED and 0 otherwise.
    */
   private static final Unit onJoinOutcome(FamilyViewModel viewModel, JoinType outcome) {
      Intrinsics.checkNotNullParameter(outcome, "outcome");
      MyFamilyUiState snapshot = (MyFamilyUiState)viewModel.state.getValue();
      JoinResult joinResult = outcome == JoinType.JOINED ? JoinResult.Success.INSTANCE : JoinResult.Idle.INSTANCE;
      FamilyInfo info = snapshot.getFamilyInfo();
      // State mask 8191997 replaces the family info, the applying flag (set to false) and the join
      // result. FamilyInfo mask 917503 replaces only the apply flag.
      viewModel.state.setValue(MyFamilyUiState.copy$default(snapshot, false, info != null ? FamilyInfo.copy$default(info, 0L, null, null, null, null, null, null, 0, 0, 0L, null, 0L, 0, null, 0, 0, 0, outcome == JoinType.APPLIED ? 1 : 0, 0L, 0, 917503, null) : null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, joinResult, false, null, null, false, null, 8191997, null));
      if (outcome == JoinType.JOINED) {
         viewModel.refreshFamily();
      }

      return Unit.INSTANCE;
   }

   /**
    * Stores a Failed join result carrying the failure message. A MARK_APPLIED failure also sets
    * the apply flag to 1, which makes joinFamily refuse further attempts. Only a TOAST_AND_REFRESH
    * failure reloads the family.
    */
   private static final Unit onJoinFailure(FamilyViewModel viewModel, FamilyFailure failure) {
      Intrinsics.checkNotNullParameter(failure, "failure");
      MyFamilyUiState snapshot = (MyFamilyUiState)viewModel.state.getValue();
      JoinResult.Failed joinResult = new JoinResult.Failed(failure.getMessage());
      FamilyInfo info;
      if (failure.toAction() == FailureAction.MARK_APPLIED) {
         FamilyInfo current = snapshot.getFamilyInfo();
         info = current != null ? FamilyInfo.copy$default(current, 0L, null, null, null, null, null, null, 0, 0, 0L, null, 0L, 0, null, 0, 0, 0, 1, 0L, 0, 917503, null) : null;
      } else {
         info = snapshot.getFamilyInfo();
      }

      // Mask 8191997 replaces the family info, clears the applying flag and stores the join
      // result.
      viewModel.state.setValue(MyFamilyUiState.copy$default(snapshot, false, info, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, joinResult, false, null, null, false, null, 8191997, null));
      if (failure.toAction() == FailureAction.TOAST_AND_REFRESH) {
         viewModel.refreshFamily();
      }

      return Unit.INSTANCE;
   }

   /**
    * Inputs are seconds, both the server createDt and the IM group create time, so they are scaled
    * to milliseconds for daysSince. A null result becomes 0.
    */
   private final int elapsedDays(long createDtSeconds) {
      Integer days = FamilyFormatter.INSTANCE.daysSince(createDtSeconds * 1000, System.currentTimeMillis());
      return days != null ? days : 0;
   }

   /**
    * Looks only at the online IM member list, resolving each member to a platform id. A member who
    * is not online therefore gives false, and an empty online list returns false immediately.
    */
   private final boolean isMember(long target) {
      FamilyMembers.Viewer viewer = this.buildCurrentUserKey();
      List onlineMembers = ((MyFamilyUiState)this.state.getValue()).getOnlineMemberList();
      if (onlineMembers.isEmpty()) {
         return false;
      }

      for (TimMemberItem member : (List<TimMemberItem>)onlineMembers) {
         Long platformId = FamilyMembers.INSTANCE.resolvePlatformId(member.getUserId(), this.userIds, viewer);
         if (platformId != null && platformId == target) {
            return true;
         }
      }

      return false;
   }

   /**
    * Asks the server for the viewer's check-in record in this family. The signed flag is set to
    * whether a check-in id above 0 came back.
    */
   private final void requestCheckin(String familyNumber) {
      BaseRequestBody.FamilyCheckinBody body = new BaseRequestBody.FamilyCheckinBody();
      body.familyNumber = familyNumber;
      ApiProvider api = ApiProvider.INSTANCE;
      api.request(api.getApi().familyCheckin(body), new BaseHttpObserver() {
         @Override
         public void showError(String errMsg) {
            // On error the signed flag falls back to false. Mask 8380415 replaces only that flag.
            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8380415, null));
         }

         @Override
         public void handleData(BaseResponse t) {
            Intrinsics.checkNotNullParameter(t, "t");
            if (!Intrinsics.areEqual(familyNumber, FamilyViewModel.this.currentFamilyNumber)) {
               return;
            }

            FamilyCheckinBean data = (FamilyCheckinBean)t.getData();
            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, data != null && data.getCheckinId() > 0L, null, null, false, null, false, null, null, false, null, 8380415, null));
         }
      });
   }

   /**
    * Pages through the IM group member list recursively. Each call fetches one page starting at
    * seq and keeps the online members that have a non-empty id. It appends them to accumulated,
    * then either recurses with nextSeq or, on the last page, sorts and publishes the full list.
    * syncGroupInfo starts it with seq 0, an empty list and page 0.
    */
   private final void loadGroupMembers(String groupId, long seq, List accumulated, int pageIndex) {
      // Captured on every page, so a switch during paging stops the recursion at the next reply.
      final String requestNumber = this.currentFamilyNumber;
      V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, seq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
         @Override
         public void onSuccess(V2TIMGroupMemberInfoResult result) {
            if (!Intrinsics.areEqual(requestNumber, FamilyViewModel.this.currentFamilyNumber)) {
               return;
            }

            FamilyMembers.Viewer viewer = FamilyViewModel.this.buildCurrentUserKey();
            List memberInfoList = result != null ? result.getMemberInfoList() : null;
            Iterable infos = memberInfoList == null ? CollectionsKt.emptyList() : memberInfoList;
            List page = new ArrayList();
            for (V2TIMGroupMemberFullInfo info : (Iterable<V2TIMGroupMemberFullInfo>)infos) {
               String userID = info.getUserID();
               TimMemberItem member;
               // Members that are offline or have no id become null and are skipped, so the result
               // holds only online members.
               if (userID != null && userID.length() != 0 && info.isOnline()) {
                  String personalId = (String)FamilyViewModel.this.personalIds.get(userID);
                  Long platformId = FamilyMembers.INSTANCE.resolvePlatformId(userID, FamilyViewModel.this.userIds, viewer);
                  // IM group roles: 400 is the owner, 300 an admin
                  member = FamilyViewModel.this.mergeWithCachedProfile(new TimMemberItem(info.getFaceUrl(), info.getNickName(), userID, info.getRole() == 400, info.getRole() == 300, true, info.getJoinTime() * 1000, personalId == null ? "" : personalId, platformId != null ? platformId : 0L, 0, 0L, null, 3584, null), (Pair)FamilyViewModel.this.userProfiles.get(userID));
               } else {
                  member = null;
               }

               if (member != null) {
                  page.add(member);
               }
            }

            // plus builds a new list, so the list passed in from earlier pages is never modified.
            List merged = CollectionsKt.plus((Collection)accumulated, (Iterable)page);
            // A nextSeq of 0 means no more pages. Because pageIndex starts at 0, page 19 is the
            // last one fetched: 19 + 1 < 20 fails, and the list gathered so far is published.
            long nextSeq = result != null ? result.getNextSeq() : 0L;
            // Follow further pages, at most 20 of them
            if (nextSeq != 0L && pageIndex + 1 < 20) {
               FamilyViewModel.this.loadGroupMembers(groupId, nextSeq, merged, pageIndex + 1);
               return;
            }

            // Sorts owners first, then admins. sortedWith is stable, so ties keep the IM order.
            List sorted = CollectionsKt.sortedWith(merged, new SecondaryComparator(new PrimaryComparator()));
            // Replaces only the online list (mask 8388599). refreshSortedMembers then merges it
            // with the server list, and prefetchUserDetails fills in missing profiles and ids.
            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, sorted, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388599, null));
            FamilyViewModel.this.refreshSortedMembers();
            FamilyViewModel.this.prefetchUserDetails(sorted);
         }

         @Override
         public void onError(int code, String desc) {
         }
      });
   }

   /**
    * Reads the IM group profile for the family's group and merges it into the family info. The IM
    * group id, name and avatar win when non-blank, and the IM introduction and notice win when
    * non-empty. The server member count wins when positive. The IM login id is written to state on
    * both success and error. Member paging starts only after a successful merge.
    */
   private final void syncGroupInfo(FamilyDetailBean info, String providerGroupId) {
      String loginUser = V2TIMManager.getInstance().getLoginUser();
      final String currentUserId = loginUser == null ? "" : loginUser;
      V2TIMManager.getGroupManager().getGroupsInfo(CollectionsKt.listOf(providerGroupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
         @Override
         public void onError(int code, String desc) {
            // Mask 8386559 replaces only the login user id.
            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, currentUserId, 0, false, null, null, false, null, false, null, null, false, null, 8386559, null));
         }

         @Override
         public void onSuccess(List<V2TIMGroupInfoResult> list) {
            // Any missing piece from here on ends the callback silently, and IM member paging does
            // not start.
            if (list == null) {
               return;
            }

            V2TIMGroupInfoResult result = (V2TIMGroupInfoResult)CollectionsKt.firstOrNull(list);
            if (result == null) {
               return;
            }

            V2TIMGroupInfo groupInfo = result.getGroupInfo();
            if (groupInfo == null) {
               return;
            }

            FamilyInfo familyInfo = ((MyFamilyUiState)FamilyViewModel.this.state.getValue()).getFamilyInfo();
            if (familyInfo == null) {
               return;
            }

            String familyNumber = info.getFamilyNumber();
            // Gives up if the shown family info no longer matches the family this call was made
            // for.
            if (!Intrinsics.areEqual(familyInfo.getFamilyNumber(), familyNumber == null ? "" : familyNumber)) {
               return;
            }

            String notification = groupInfo.getNotification();
            if (notification == null) {
               notification = "";
            }

            String intro = groupInfo.getIntroduction();
            if (intro == null) {
               intro = "";
            }

            MyFamilyUiState value = (MyFamilyUiState)FamilyViewModel.this.state.getValue();
            String groupID = groupInfo.getGroupID();
            if (groupID == null) {
               groupID = providerGroupId;
            }

            String groupName = groupInfo.getGroupName();
            if (groupName == null || StringsKt.isBlank(groupName)) {
               groupName = familyInfo.getFamilyName();
            }

            String faceUrl = groupInfo.getFaceUrl();
            if (faceUrl == null || StringsKt.isBlank(faceUrl)) {
               faceUrl = familyInfo.getFaceUrl();
            }

            String introduction = intro.length() == 0 ? familyInfo.getIntroduction() : intro;
            String notice = notification.length() == 0 ? familyInfo.getNotification() : notification;
            // For example, server 12 and IM 15 gives 12, while server 0 and IM 15 gives 15.
            int memberCount = familyInfo.getMemberCount() > 0 ? familyInfo.getMemberCount() : groupInfo.getMemberCount();
            // The IM create time, treated as seconds, replaces the server createDt and drives the
            // day count below.
            long createTime = groupInfo.getCreateTime();
            String owner = groupInfo.getOwner();
            if (owner == null) {
               owner = "";
            }

            int days = FamilyViewModel.this.elapsedDays(groupInfo.getCreateTime());
            // The summary prefers the IM notice, then the IM introduction, then the existing
            // slogan.
            String summary = notification.length() != 0 ? notification : intro;
            // FamilyInfo mask 1034499 replaces the group id, name, avatar, introduction, notice,
            // member count, create time, owner, days and summary. State mask 8386557 replaces the
            // info and the login id.
            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default(value, false, FamilyInfo.copy$default(familyInfo, 0L, null, groupID, groupName, faceUrl, introduction, notice, memberCount, 0, createTime, owner, 0L, days, summary.length() == 0 ? familyInfo.getSlogan() : summary, 0, 0, 0, 0, 0L, 0, 1034499, null), null, null, 0L, false, false, null, false, 0, 0L, currentUserId, 0, false, null, null, false, null, false, null, null, false, null, 8386557, null));
            FamilyViewModel.this.loadGroupMembers(providerGroupId, 0L, CollectionsKt.emptyList(), 0);
         }
      });
   }

   /**
    * Fetches the first rank page (cursor 0, size 3). Errors and null bodies leave the previous
    * rank list in place.
    */
   private final void loadFamilyRank(String familyNumber) {
      BaseRequestBody.FamilyRangBody body = new BaseRequestBody.FamilyRangBody();
      body.familyNumber = familyNumber;
      body.cursor = 0L;
      body.pageSize = 3;
      ApiProvider api = ApiProvider.INSTANCE;
      api.request(api.getApi().familyRang(body), new BaseHttpObserver() {
         @Override
         public void showError(String errMsg) {
         }

         @Override
         public void handleData(BaseResponse t) {
            Intrinsics.checkNotNullParameter(t, "t");
            if (!Intrinsics.areEqual(familyNumber, FamilyViewModel.this.currentFamilyNumber)) {
               return;
            }

            FamilyRangBean data = (FamilyRangBean)t.getData();
            if (data != null) {
               MyFamilyUiState value = (MyFamilyUiState)FamilyViewModel.this.state.getValue();
               ArrayList<FamilyRangBean.FamilyRangMemberItem> memberList = data.getMemberList();
               List rankList;
               // take(3) caps the list even if the server sends more than requested. A null list
               // becomes empty.
               if (memberList == null || (rankList = CollectionsKt.take(memberList, 3)) == null) {
                  rankList = CollectionsKt.emptyList();
               }

               // Mask 8372223 replaces only the rank list.
               FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default(value, false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, rankList, null, false, null, false, null, null, false, null, 8372223, null));
            }
         }
      });
   }

   /**
    * Requests the viewer's own family. FamilyInfoCallback compares the owned number with
    * requestFamilyNumber and drops the reply if the shown family has changed meanwhile.
    */
   private final void loadOwnFamily(String requestFamilyNumber) {
      String currentFamilyNumberSnapshot = this.currentFamilyNumber;
      ApiProvider api = ApiProvider.INSTANCE;
      api.request(api.getApi().familyOwn(new BaseRequestBody.FamilyOwnBody()), new FamilyInfoCallback(currentFamilyNumberSnapshot, this, requestFamilyNumber));
   }

   /**
    * FamilyMembers.mergeWithPlatform reconciles the online IM list with the server member list
    * using the platform id cache and the viewer key. Its pair is (online, all), and mask 8388595
    * writes both lists back.
    */
   private final void refreshSortedMembers() {
      MyFamilyUiState current = (MyFamilyUiState)this.state.getValue();
      Pair sorted = FamilyMembers.INSTANCE.mergeWithPlatform(current.getOnlineMemberList(), current.getMemberList(), this.userIds, this.buildCurrentUserKey());
      List online = (List)sorted.getFirst();
      List all = (List)sorted.getSecond();
      this.state.setValue(MyFamilyUiState.copy$default(current, false, null, all, online, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388595, null));
   }

   /**
    * Looks up details once for each IM user id that is non-blank and not yet in userProfiles.
    * distinct stops the same id from being requested twice in one pass. Each answer goes to
    * onUserDetailLoaded.
    */
   private final void prefetchUserDetails(List items) {
      ArrayList memberUserIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Object item : items) {
         memberUserIds.add(((TimMemberItem)item).getUserId());
      }

      Collection pending = new ArrayList();
      for (Object element : memberUserIds) {
         String userId = (String)element;
         if (!StringsKt.isBlank(userId) && !this.userProfiles.containsKey(userId)) {
            pending.add(element);
         }
      }

      for (String userId : (List<String>)CollectionsKt.distinct(pending)) {
         UserDetailLoader.INSTANCE.getUserDetail(userId, (Function1)(bean -> onUserDetailLoaded(this, userId, (UserDetailBean)bean)));
      }
   }

   /**
    * Fills the caches for one user and reapplies them to the online list. The profile pair is
    * stored even for a null bean, using empty strings, so the id is not fetched again. The
    * personal id is stored only when non-empty, and the platform id only when above 0.
    */
   private static final Unit onUserDetailLoaded(FamilyViewModel viewModel, String userId, UserDetailBean bean) {
      String resolvedPersonalId = PostalCodeFormatter.INSTANCE.format(bean != null ? bean.getPersonalId() : null);
      String avatar = bean != null ? bean.getAvatar() : null;
      if (avatar == null) {
         avatar = "";
      }

      String nickName = bean != null ? bean.getNickName() : null;
      viewModel.userProfiles.put(userId, TuplesKt.to(avatar, nickName != null ? nickName : ""));
      if (resolvedPersonalId.length() > 0) {
         viewModel.personalIds.put(userId, resolvedPersonalId);
      }

      if (bean != null) {
         Number platformId = bean.getUserId();
         if (platformId != null && platformId.longValue() > 0L) {
            viewModel.userIds.put(userId, platformId.longValue());
         }
      }

      MyFamilyUiState value = (MyFamilyUiState)viewModel.state.getValue();
      List onlineMembers = ((MyFamilyUiState)viewModel.state.getValue()).getOnlineMemberList();
      ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(onlineMembers, 10));
      for (Object member : onlineMembers) {
         updated.add(applyCachedDetail(userId, viewModel, resolvedPersonalId, (TimMemberItem)member));
      }

      // Replaces only the online list (mask 8388599), then re-merges both lists through
      // refreshSortedMembers.
      viewModel.state.setValue(MyFamilyUiState.copy$default(value, false, null, null, updated, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388599, null));
      viewModel.refreshSortedMembers();
      return Unit.INSTANCE;
   }

   /**
    * Changes only the item whose IM id matches; all other items pass through unchanged. An empty
    * personal id keeps the item's own value, and a cached platform id replaces the item's. Blank
    * avatars or nicknames are filled from the profile cache.
    */
   private static final TimMemberItem applyCachedDetail(String userId, FamilyViewModel viewModel, String personalId, TimMemberItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (Intrinsics.areEqual(item.getUserId(), userId)) {
         String resolvedPersonalId = personalId.length() == 0 ? item.getPersonalId() : personalId;
         Long platformId = (Long)viewModel.userIds.get(userId);
         // Mask 3711 replaces only the personal id and the platform user id.
         return viewModel.mergeWithCachedProfile(TimMemberItem.copy$default(item, null, null, null, false, false, false, 0L, resolvedPersonalId, platformId != null ? platformId : item.getPlatformUserId(), 0, 0L, null, 3711, null), (Pair)viewModel.userProfiles.get(userId));
      }

      return item;
   }

   /**
    * Shared gate for kick, quit, admin and ownership actions. It needs a shown family and a role
    * of 0 or above. It writes InProgress before calling request, then passes request the success
    * and failure callbacks, which record Succeeded or Failed for the same operation.
    */
   private final void runGuardedAction(FamilyOperation operation, Function2 request) {
      if (this.currentFamilyNumber.length() == 0) {
         return;
      }

      if (((MyFamilyUiState)this.state.getValue()).getMyRole() >= 0) {
         FamilyActionResult current = ((MyFamilyUiState)this.state.getValue()).getMemberOperationResult();
         // Skip while another member operation is still running
         if (!Intrinsics.areEqual(current, FamilyActionResult.InProgress.INSTANCE)) {
            // Mask 8355839 replaces only the member operation result.
            this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, FamilyActionResult.InProgress.INSTANCE, false, null, false, null, null, false, null, 8355839, null));
            request.invoke((Function0)(() -> onKickOrQuitSuccess(this, operation)), (Function1)(failure -> onKickOrQuitFailure(this, operation, (FamilyFailure)failure)));
         }
      }
   }

   /**
    * QUIT is the one operation that does not reload the family. Every other successful operation
    * calls refreshFamily so roles and lists match the server again.
    */
   private static final Unit onKickOrQuitSuccess(FamilyViewModel viewModel, FamilyOperation operation) {
      viewModel.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)viewModel.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, new FamilyActionResult.Succeeded(operation), false, null, false, null, null, false, null, 8355839, null));
      if (operation != FamilyOperation.QUIT) {
         viewModel.refreshFamily();
      }

      return Unit.INSTANCE;
   }

   /**
    * The failure message goes into Failed. Only TOAST_AND_REFRESH failures reload the family.
    */
   private static final Unit onKickOrQuitFailure(FamilyViewModel viewModel, FamilyOperation operation, FamilyFailure failure) {
      Intrinsics.checkNotNullParameter(failure, "failure");
      viewModel.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)viewModel.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, new FamilyActionResult.Failed(operation, failure.getMessage()), false, null, false, null, null, false, null, 8355839, null));
      if (failure.toAction() == FailureAction.TOAST_AND_REFRESH) {
         viewModel.refreshFamily();
      }

      return Unit.INSTANCE;
   }

   /**
    * Converts a server member into the shared item type. The IM id field holds the platform id as
    * text. Server role 2 marks the owner and 1 an admin, unlike the IM values 400 and 300. Times
    * are seconds scaled to milliseconds, and the online flag comes from isMember.
    */
   private final TimMemberItem toMemberItem(FamilyMemberListBean.MemberItem item) {
      long millis = 1000;
      return new TimMemberItem(item.getAvatar(), item.getNickName(), String.valueOf(item.getUserId()), item.getRole() == 2, item.getRole() == 1, this.isMember(item.getUserId()), item.getCreateTime() * millis, PostalCodeFormatter.INSTANCE.format(item.getPersonalId()), item.getUserId(), item.getRole(), millis * item.getLastOnlineTime(), Integer.valueOf(item.getSex()));
   }

   /**
    * Pairs the trimmed IM login id, or an empty string if there is none, with the platform user id
    * from state. When state holds 0 or less, UserStore's id is used instead.
    */
   private final FamilyMembers.Viewer buildCurrentUserKey() {
      String loginUser = V2TIMManager.getInstance().getLoginUser();
      String loginId;
      if (loginUser != null) {
         loginId = StringsKt.trim((CharSequence)loginUser).toString();
      } else {
         loginId = null;
      }

      if (loginId == null) {
         loginId = "";
      }

      long currentPlatformUserId = ((MyFamilyUiState)this.state.getValue()).getCurrentPlatformUserId();
      long platformId = currentPlatformUserId > 0L ? currentPlatformUserId : UserStore.INSTANCE.getUserId();
      return new FamilyMembers.Viewer(loginId, platformId);
   }

   /**
    * Fills only a blank avatar or nickname from the cached (avatar, nickname) pair. Non-blank
    * values on the item are kept, and a null pair returns the item unchanged. Mask 4092 replaces
    * only those two fields.
    */
   private final TimMemberItem mergeWithCachedProfile(TimMemberItem member, Pair cachedProfile) {
      if (cachedProfile == null) {
         return member;
      }

      String avatar = member.getAvatar();
      if (avatar == null || StringsKt.isBlank(avatar)) {
         avatar = (String)cachedProfile.getFirst();
      }

      String nickName = member.getNickName();
      if (nickName == null || StringsKt.isBlank(nickName)) {
         nickName = (String)cachedProfile.getSecond();
      }

      return TimMemberItem.copy$default(member, avatar, nickName, null, false, false, false, 0L, null, 0L, 0, 0L, null, 4092, null);
   }

   /**
    * Sends a join request only when all four conditions hold: family info is loaded, no request is
    * in flight, no application is pending (apply flag 1), and the viewer is outside the family
    * (role below 0). The applying flag set first blocks repeat calls until onJoinOutcome or
    * onJoinFailure clears it.
    */
   public final void joinFamily() {
      MyFamilyUiState snapshot = (MyFamilyUiState)this.state.getValue();
      FamilyInfo info = snapshot.getFamilyInfo();
      if (info != null && !snapshot.isApplying() && info.isApply() != 1 && snapshot.getMyRole() < 0) {
         this.state.setValue(MyFamilyUiState.copy$default(snapshot, false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, true, null, false, null, null, false, null, 8323071, null));
         FamilyRequests.INSTANCE.applyToFamily(info.getFamilyNumber(), (Function1)(outcome -> onJoinOutcome(this, (JoinType)outcome)), (Function1)(failure -> onJoinFailure(this, (FamilyFailure)failure)));
      }
   }

   /**
    * Mask 8257535 clears only the join result, back to null.
    */
   public final void resetUiState() {
      this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8257535, null));
   }

   /**
    * Submits a check-in only for members who have not signed yet. On success the signed flag is
    * set at once and refreshFamilyInfo reloads the counts. Errors change nothing, so a later call
    * can retry.
    */
   public final void saveCheckin() {
      if (((MyFamilyUiState)this.state.getValue()).getMyRole() >= 0 && !((MyFamilyUiState)this.state.getValue()).isSigned()) {
         if (this.currentFamilyNumber.length() == 0) {
            return;
         }

         BaseRequestBody.FamilyCheckinBody body = new BaseRequestBody.FamilyCheckinBody();
         body.familyNumber = this.currentFamilyNumber;
         ApiProvider api = ApiProvider.INSTANCE;
         api.submit(api.getApi().familyCheckinSave(body), new BaseHttpObserver() {
            @Override
            public void showError(String errMsg) {
            }

            @Override
            public void handleData(BaseResponse t) {
               Intrinsics.checkNotNullParameter(t, "t");
               FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, true, null, null, false, null, false, null, null, false, null, 8380415, null));
               FamilyViewModel.this.refreshFamilyInfo();
            }
         });
      }
   }

   public final String getFamilyNumber() {
      return this.currentFamilyNumber;
   }

   public final FamilyInfo getFamilyInfo() {
      return ((MyFamilyUiState)this.state.getValue()).getFamilyInfo();
   }

   /**
    * Returns the owner's platform user id from the family info, or 0 when none is loaded.
    * searchMembers compares result ids with it to mark the owner.
    */
   public final long getCurrentFamilyId() {
      FamilyInfo info = ((MyFamilyUiState)this.state.getValue()).getFamilyInfo();
      if (info != null) {
         return info.getOwnerPlatformUserId();
      }

      return 0L;
   }

   public final StateFlow getStateFlow() {
      return this.stateFlow;
   }

   /**
    * A platform id of 0 or less counts as missing and sends nothing. Otherwise the kick goes
    * through runGuardedAction for the current family.
    */
   public final void kickMember(TimMemberItem member) {
      Intrinsics.checkNotNullParameter(member, "member");
      Long targetUserId = member.getPlatformUserId();
      if (targetUserId <= 0L) {
         targetUserId = null;
      }

      if (targetUserId != null) {
         long userId = targetUserId;
         this.runGuardedAction(FamilyOperation.KICK_OUT, (Function2)((onSuccess, onFailure) -> {
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            Intrinsics.checkNotNullParameter(onFailure, "onFailure");
            FamilyRequests.INSTANCE.kickMember(this.currentFamilyNumber, userId, (Function0)onSuccess, (Function1)onFailure);
            return Unit.INSTANCE;
         }));
      }
   }

   /**
    * Loads a family by number and ignores an empty number. Moving to a different number first
    * clears the family info, both lists, the paging fields, the owner flag and the other-family
    * flag, and sets role -1 (mask 4193473). The -1 role blocks member actions until the detail
    * arrives. Passing the current number skips that wipe and only reloads, which refreshFamily
    * relies on.
    */
   public final void switchFamily(String familyNumber) {
      Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
      if (familyNumber.length() == 0) {
         return;
      }

      if (!Intrinsics.areEqual(familyNumber, this.currentFamilyNumber)) {
         this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), 0L, false, false, null, false, -1, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 4193473, null));
      }

      // Set before the request so that replies still pending for the old family fail their number
      // checks.
      this.currentFamilyNumber = familyNumber;
      // Raises the loading flag (mask 8388606). applyFamilyDetail or the error paths lower it
      // again.
      this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), true, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388606, null));
      BaseRequestBody.FamilyInfoBody body = new BaseRequestBody.FamilyInfoBody();
      body.familyNumber = familyNumber;
      ApiProvider api = ApiProvider.INSTANCE;
      api.request(api.getApi().familyInfo(body), new BaseHttpObserver() {
         @Override
         public void showError(String errMsg) {
            // A null message falls back to the generic load-failure text. Mask 8388478 replaces
            // only the loading flag and the error text.
            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, errMsg == null ? ResourceText.getString(StringIds.ERROR_LOAD_FAILED) : errMsg, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388478, null));
         }

         @Override
         public void handleData(BaseResponse t) {
            Intrinsics.checkNotNullParameter(t, "t");
            FamilyDetailBean info = (FamilyDetailBean)t.getData();
            // A missing group id becomes an empty string and is handled like a missing detail.
            String groupId = info != null ? info.getProviderGroupId() : null;
            if (groupId == null) {
               groupId = "";
            }

            if (info != null && !StringsKt.isBlank(groupId)) {
               // applyFamilyDetail must run first, because syncGroupInfo merges into the family
               // info it builds and gives up when none exists.
               FamilyViewModel.this.applyFamilyDetail(info, groupId);
               FamilyViewModel.this.syncGroupInfo(info, groupId);
               return;
            }

            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, ResourceText.getString(StringIds.ERROR_FAMILY_NOT_FOUND), false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388478, null));
         }
      });
   }

   /**
    * Fetches one page of 20 server members. A reset starts at cursor 0 and replaces the list.
    * Otherwise it continues from the stored cursor and is skipped while a page is loading or when
    * no more pages remain. MemberListCallback applies the reply and clears the loading flag.
    */
   public final void loadMembers(boolean reset) {
      String requestNumber = this.currentFamilyNumber;
      if (requestNumber.length() == 0) {
         return;
      }

      MyFamilyUiState snapshot = (MyFamilyUiState)this.state.getValue();
      if (!reset && (snapshot.isLoadingMoreMembers() || !snapshot.getHasMoreMembers())) {
         return;
      }

      // Mask 8388543 raises the page-loading flag, which is what blocks overlapping non-reset
      // calls.
      this.state.setValue(MyFamilyUiState.copy$default(snapshot, false, null, null, null, 0L, false, true, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388543, null));
      BaseRequestBody.FamilyMemberListBody listBody = new BaseRequestBody.FamilyMemberListBody();
      listBody.familyNumber = requestNumber;
      listBody.cursor = reset ? 0L : snapshot.getMemberCursor();
      listBody.pageSize = 20;
      ApiProvider api = ApiProvider.INSTANCE;
      api.request(api.getApi().familyMemberList(listBody), new MemberListCallback(requestNumber, this, reset));
   }

   /**
    * Asks for the next page, not a reset. Nothing happens when no more pages remain or a page is
    * already loading.
    */
   public final void reloadMembers() {
      this.loadMembers(false);
   }

   /**
    * Runs through runGuardedAction. A successful quit does not reload the family.
    */
   public final void quitFamily() {
      this.runGuardedAction(FamilyOperation.QUIT, (Function2)((onSuccess, onFailure) -> {
         Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
         Intrinsics.checkNotNullParameter(onFailure, "onFailure");
         FamilyRequests.INSTANCE.exitFamily(this.currentFamilyNumber, (Function0)onSuccess, (Function1)onFailure);
         return Unit.INSTANCE;
      }));
   }

   /**
    * Re-runs switchFamily with the same number, which keeps the current data while detail, IM data
    * and members reload.
    */
   public final void refreshFamily() {
      if (this.currentFamilyNumber.length() > 0) {
         this.switchFamily(this.currentFamilyNumber);
      }
   }

   /**
    * Lighter reload for members only. It refreshes the rank, then copies the counts, level,
    * contribution, active count and today's check-ins from a fresh detail, leaving IM data and
    * member lists alone. The reply is used only if the shown family is unchanged and the cached
    * info carries the same number.
    */
   public final void refreshFamilyInfo() {
      String familyNumber = this.currentFamilyNumber;
      if (familyNumber.length() == 0) {
         return;
      }

      if (((MyFamilyUiState)this.state.getValue()).getMyRole() < 0) {
         return;
      }

      this.loadFamilyRank(familyNumber);
      BaseRequestBody.FamilyInfoBody body = new BaseRequestBody.FamilyInfoBody();
      body.familyNumber = familyNumber;
      ApiProvider api = ApiProvider.INSTANCE;
      api.request(api.getApi().familyInfo(body), new BaseHttpObserver() {
         @Override
         public void showError(String errMsg) {
         }

         @Override
         public void handleData(BaseResponse t) {
            Intrinsics.checkNotNullParameter(t, "t");
            FamilyDetailBean info = (FamilyDetailBean)t.getData();
            if (info != null) {
               FamilyInfo current = ((MyFamilyUiState)FamilyViewModel.this.state.getValue()).getFamilyInfo();
               if (current != null && Intrinsics.areEqual(familyNumber, FamilyViewModel.this.currentFamilyNumber)) {
                  String responseNumber = info.getFamilyNumber();
                  if (Intrinsics.areEqual(current.getFamilyNumber(), responseNumber == null ? "" : responseNumber)) {
                     MyFamilyUiState value = (MyFamilyUiState)FamilyViewModel.this.state.getValue();
                     int familyLevel = info.getFamilyLevel();
                     // FamilyInfo mask 245375 replaces the member count, max count, level, today's
                     // contribution and active count. State mask 8384509 replaces the info and
                     // today's check-in count.
                     FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default(value, false, FamilyInfo.copy$default(current, 0L, null, null, null, null, null, null, info.getCurNum(), info.getMaxNum(), 0L, null, 0L, 0, null, familyLevel, 0, 0, 0, info.getTodayContribution(), info.getActiveCount(), 245375, null), null, null, 0L, false, false, null, false, 0, 0L, null, info.getTodayCheckinCount(), false, null, null, false, null, false, null, null, false, null, 8384509, null));
                  }
               }
            }
         }
      });
   }

   /**
    * Sets the result to Dismissed. Any value other than InProgress lets runGuardedAction start
    * another action.
    */
   public final void dismissMemberOperation() {
      this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, FamilyActionResult.Dismissed.INSTANCE, false, null, false, null, null, false, null, 8355839, null));
   }

   /**
    * Stores the keyword before anything else, so the field always holds the latest input. An empty
    * keyword clears the results and the search-loading flag and sends nothing. Otherwise a server
    * search runs, and its results replace the result list.
    */
   public final void searchMembers(String keyword) {
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, keyword, null, false, null, 7864319, null));
      if (keyword.length() == 0) {
         this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, CollectionsKt.emptyList(), false, null, 5242879, null));
         return;
      }

      if (this.currentFamilyNumber.length() == 0) {
         return;
      }

      this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, true, null, 6291455, null));
      BaseRequestBody.FamilyMemberSearchBody body = new BaseRequestBody.FamilyMemberSearchBody();
      body.familyNumber = this.currentFamilyNumber;
      body.keys = keyword;
      ApiProvider api = ApiProvider.INSTANCE;
      api.search(api.getApi().familyMemberSearch(body), new BaseHttpObserver() {
         @Override
         public void showError(String errMsg) {
            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, CollectionsKt.emptyList(), false, null, 5242879, null));
         }

         @Override
         public void handleData(BaseResponse t) {
            Intrinsics.checkNotNullParameter(t, "t");
            ArrayList data = (ArrayList)t.getData();
            List membersList;
            if (data != null) {
               FamilyViewModel viewModel = FamilyViewModel.this;
               membersList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
               for (FamilyMemberSearchBean it : (Iterable<FamilyMemberSearchBean>)data) {
                  int role;
                  // The owner is found by comparing with the owner's platform id; otherwise
                  // isManager 1 marks an admin. The roles 2, 1 and 0 follow toMemberItem's scheme.
                  if (it.getUserId() == viewModel.getCurrentFamilyId()) {
                     role = 2;
                  } else if (it.isManager() == 1) {
                     role = 1;
                  } else {
                     role = 0;
                  }

                  String avatar = it.getAvatar();
                  String nickName = it.getNickName();
                  String userId = String.valueOf(it.getUserId());
                  boolean isOwner = role == 2;
                  boolean isAdmin = role == 1;
                  boolean online = viewModel.isMember(it.getUserId());
                  String personalId = null;
                  // The personal id is copied from the loaded server member list when an entry
                  // there has the same platform id; otherwise it is empty.
                  for (TimMemberItem member : (List<TimMemberItem>)((MyFamilyUiState)viewModel.state.getValue()).getMemberList()) {
                     if (member.getPlatformUserId() == it.getUserId()) {
                        personalId = member.getPersonalId();
                        break;
                     }
                  }

                  if (personalId == null) {
                     personalId = "";
                  }

                  // Join time and last-online time are left at 0 here, and mask 3072 leaves the
                  // sex field at its default.
                  membersList.add(new TimMemberItem(avatar, nickName, userId, isOwner, isAdmin, online, 0L, personalId, it.getUserId(), role, 0L, null, 3072, null));
               }
            } else {
               membersList = CollectionsKt.emptyList();
            }

            FamilyViewModel.this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, membersList, false, null, 5242879, null));
         }
      });
   }

   /**
    * Flips admin status. An admin gets REVOKE_ADMIN with nextAdmin false, and anyone else gets
    * SET_ADMIN with true. A platform id of 0 or less sends nothing.
    */
   public final void toggleAdmin(TimMemberItem member) {
      Intrinsics.checkNotNullParameter(member, "member");
      Long targetUserId = member.getPlatformUserId();
      if (targetUserId <= 0L) {
         targetUserId = null;
      }

      if (targetUserId != null) {
         long userId = targetUserId;
         boolean isAdmin = member.isAdmin();
         boolean nextAdmin = !isAdmin;
         this.runGuardedAction(!isAdmin ? FamilyOperation.SET_ADMIN : FamilyOperation.REVOKE_ADMIN, (Function2)((onSuccess, onFailure) -> {
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            Intrinsics.checkNotNullParameter(onFailure, "onFailure");
            FamilyRequests.INSTANCE.setAdmin(this.currentFamilyNumber, userId, nextAdmin, (Function0)onSuccess, (Function1)onFailure);
            return Unit.INSTANCE;
         }));
      }
   }

   /**
    * Turning search off also clears the keyword and the results, while turning it on keeps them.
    * Mask 4456447 replaces the active flag, the keyword, the results and the search-loading flag,
    * which always ends false.
    */
   public final void setSearching(boolean active) {
      this.state.setValue(MyFamilyUiState.copy$default((MyFamilyUiState)this.state.getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, active, !active ? "" : ((MyFamilyUiState)this.state.getValue()).getSearchKeyword(), !active ? CollectionsKt.emptyList() : ((MyFamilyUiState)this.state.getValue()).getSearchResultList(), false, null, 4456447, null));
   }

   /**
    * Hands ownership to the member through runGuardedAction. A platform id of 0 or less sends
    * nothing, and success reloads the family like the other actions except quit.
    */
   public final void transferOwner(TimMemberItem member) {
      Intrinsics.checkNotNullParameter(member, "member");
      Long targetUserId = member.getPlatformUserId();
      if (targetUserId <= 0L) {
         targetUserId = null;
      }

      if (targetUserId != null) {
         long userId = targetUserId;
         this.runGuardedAction(FamilyOperation.TRANSFER_OWNER, (Function2)((onSuccess, onFailure) -> {
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            Intrinsics.checkNotNullParameter(onFailure, "onFailure");
            FamilyRequests.INSTANCE.transferOwnership(this.currentFamilyNumber, userId, (Function0)onSuccess, (Function1)onFailure);
            return Unit.INSTANCE;
         }));
      }
   }

   private static final class Companion {
      private Companion() {
      }
   }
}
