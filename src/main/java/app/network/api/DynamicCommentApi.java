/*
 * Retrofit declarations for reading, sending and deleting comments on a dynamic, with each list
 * paged by page number.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailCommentWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailMoreReplyWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanSendComment;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodySendComment;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DynamicCommentApi {

    @GET("v1/dynamic/{dynamicId}/comment")
    Observable<BaseEntry<BeanDynamicDetailCommentWrap>> getDynamicComments(
            @Path("dynamicId") String dynamicId, @Query("page") int page
    );

    /**
     * Replies to a comment come in the same wrapper type as top-level comments, with the parent id
     * passed as the id query parameter.
     */
    @GET("v1/comment_reply")
    Observable<BaseEntry<BeanDynamicDetailCommentWrap>> getCommentReplies(
            @Query("id") String parentId, @Query("page") int page
    );

    /**
     * Differs from getCommentReplies in its path, where the id goes and its result type.
     */
    @GET("v1/dynamic/comment/{commentId}")
    Observable<BaseEntry<BeanDynamicDetailMoreReplyWrap>> getCommentMoreReplies(
            @Path("commentId") String commentId, @Query("page") int page
    );

    @POST("v1/dynamic/{dynamicId}/comment")
    Observable<BaseEntry<BeanSendComment>> sendComment(
            @Path("dynamicId") String dynamicId, @Body BodySendComment body
    );

    /**
     * A DELETE without a body; the path alone names the comment.
     */
    @HTTP(method = "DELETE", path = "v1/dynamic/comment/{commentId}", hasBody = false)
    Observable<BaseEntry> deleteComment(
            @Path("commentId") String commentId
    );
}
