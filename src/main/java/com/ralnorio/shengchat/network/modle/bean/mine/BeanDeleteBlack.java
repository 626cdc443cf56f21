package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 拉黑 / 移出黑名单的请求体：对方用户 id（与 ImFriendApi.blockUser 的 BodyUserId 同一字段）
 */
public class BeanDeleteBlack {
    public String follower_id;

    public BeanDeleteBlack(String follower_id) {
        this.follower_id = follower_id;
    }
}
