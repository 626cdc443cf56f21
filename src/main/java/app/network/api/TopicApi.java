/*
 * Loads one topic's detail, then the dynamics and chat rooms filed under that topic_id. The two
 * list calls take the same location and page inputs and differ in type versus category and in the
 * reply bean.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicChatList;
import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicDetail;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Coordinates here are Strings, unlike SiteAddressApi's doubles, so a null latitude or longitude
 * is left out of the query rather than sent. page is a primitive int and is always present.
 */
public interface TopicApi {


    //获取话题详情
    @GET("v1/topics/show")
    Observable<BaseEntry<BeanTopicDetail>> getTopicDetail(@Query("topic_id") String topic_id);


    //话题动态
    @GET("v1/dynamic/topic_list")
    Observable<BaseEntry<BeanDynamicListWrap>> getTopicDynamics(@Query("type") String type, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("page") int page, @Query("topic_id") String topic_id);

    //获取话题群聊
    @GET("v1/topic/chat-room")
    Observable<BaseEntry<BeanTopicChatList>> getTopicChatRoom(@Query("category") String category, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("page") int page, @Query("topic_id") String topic_id);


}
