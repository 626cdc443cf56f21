/*
 * Declares Retrofit calls for group and chat-room management: info, members, admins, settings,
 * invitation codes, share links and message history. Group-scoped calls put the group id into the
 * {group_id} path segment, which Retrofit URL-encodes. A null id makes the call fail instead of
 * sending a request. Chat-room calls carry their identifiers in the request body instead. Member
 * and admin changes reuse BeanGroupAddUsers as the body for both adding and removing, so only the
 * HTTP verb tells the operations apart.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.group.BeanCreateGroup;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupAddUsers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupCodes;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMessages;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.bean.home.BeanShareDetails;
import com.ralnorio.shengchat.network.modle.params.BodyGroupCodeCreate;
import com.ralnorio.shengchat.network.modle.params.BodyGroupCreate;
import com.ralnorio.shengchat.network.modle.params.BodyGroupJoin;
import com.ralnorio.shengchat.network.modle.params.BodyGroupMsgSetting;
import com.ralnorio.shengchat.network.modle.params.BodyGroupSettingConfirmed;
import com.ralnorio.shengchat.network.modle.params.BodyGroupSettingMessage;
import com.ralnorio.shengchat.network.modle.params.BodyGroupShare;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupApi {

    /**
     * 获取群信息
     */
    @GET("v1/tencent-group/info/{group_id}")
    Observable<BaseEntry<BeanGroupInfoContainer>> getGroupInfo(@Path("group_id") String groupId);

    /**
     * Both setting updates PUT to the same group path; only the body class differs. Which fields
     * reach the server therefore depends on which of the two methods is called.
     */
    @PUT("v1/tencent-group/{group_id}")
    Observable<BaseEntry<Object>> updateGroupSettingMessage(@Path("group_id") String groupId, @Body BodyGroupSettingMessage params);

    @PUT("v1/tencent-group/{group_id}")
    Observable<BaseEntry<Object>> updateGroupSettingConfirmed(@Path("group_id") String groupId, @Body BodyGroupSettingConfirmed params);

    /**
     * POSTs the user list to the group's users path and reads back a BeanGroupJoinedStatus.
     * removeGroupUsers sends the same body type with DELETE to the same path and gets the same
     * status type back.
     */
    @POST("v1/tencent-group/{group_id}/users")
    Observable<BaseEntry<BeanGroupJoinedStatus>> addGroupUsers(@Path("group_id") String groupId, @Body BeanGroupAddUsers params);

    /**
     * 邀请加入聊天室
     */
    @POST("v1/chat-room/user/invite")
    Observable<BaseEntry<Object>> inviteUsersToChatRoom(@Body BeanGroupAddUsers params);

    /**
     * 加入用户聊天室
     */
    @POST("v1/chat-room/user/store")
    Observable<BaseEntry<Object>> joinChatRoom(@Body BodyGroupJoin params);

    /**
     * Reads the member list from the same users path that addGroupUsers posts to and
     * removeGroupUsers deletes from.
     */
    @GET("v1/tencent-group/{group_id}/users")
    Observable<BaseEntry<BeanGroupMembers>> getGroupMembers(@Path("group_id") String groupId);

    @HTTP(hasBody = true, method = "DELETE", path = "v1/tencent-group/{group_id}/users")
    Observable<BaseEntry<BeanGroupJoinedStatus>> removeGroupUsers(@Path("group_id") String groupId, @Body BeanGroupAddUsers params);

    /**
     * Unlike the group-scoped settings, this chat-room setting names its target only through the
     * BodyGroupMsgSetting body; no path segment is involved.
     */
    @POST("v1/chat-room/user/disturb")
    Observable<BaseEntry<Object>> setChatRoomDisturb(@Body BodyGroupMsgSetting params);

    /**
     * Admin grants mirror addGroupUsers: a POST with a BeanGroupAddUsers body, here on the admin
     * path. removeGroupAdmin undoes it with a bodied DELETE to the same path.
     */
    @POST("v1/tencent-group/{group_id}/admin")
    Observable<BaseEntry<Object>> addGroupAdmin(@Path("group_id") String groupId, @Body BeanGroupAddUsers params);

    @HTTP(hasBody = true, method = "DELETE", path = "v1/tencent-group/{group_id}/admin")
    Observable<BaseEntry<Object>> removeGroupAdmin(@Path("group_id") String groupId, @Body BeanGroupAddUsers params);

    /**
     * 创建分享链接
     */
    @POST("v1/share")
    Observable<BaseEntry<BeanGroupShareInfo>> shareGroup(@Body BodyGroupShare params);

    /**
     * 通过短链获取分享信息
     */
    @GET("v1/share/{code}")
    Observable<BaseEntry<BeanShareDetails>> getShareDetails(@Path("code") String code);

    /**
     * Sends the place the group is made at (empty without one); the response gives the new group's id.
     */
    @POST("v1/tencent-group")
    Observable<BaseEntry<BeanCreateGroup>> createGroup(@Body BodyGroupCreate params);

    /**
     * 消息列表
     */
    @GET(" v1/tencent-group/message/{group_id}")
    Observable<BaseEntry<BeanGroupMessages>> getGroupMessages(@Path("group_id") String group_id, @Query("page") int page);

    /**
     * Reads the codes for a group passed as a query parameter rather than a path segment. A null
     * group_id is left out of the URL entirely instead of failing.
     */
    @GET("v1/group_invitation_code")
    Observable<BaseEntry<BeanGroupCodes>> getInvitationCodes(@Query("group_id") String group_id);

    /**
     * POSTs to the same path that getInvitationCodes reads, and returns the same BeanGroupCodes
     * shape, so the result can replace the fetched list directly.
     */
    @POST("v1/group_invitation_code")
    Observable<BaseEntry<BeanGroupCodes>> createInvitationCode(@Body BodyGroupCodeCreate params);
}
