/*
 * Report reasons that mix server data (text, type) with a local select flag. Both levels implement
 * Serializable because Java serialization of the outer list fails unless every nested element is
 * serializable too.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 举报原因列表，随 Intent 传给举报页
 */
public class BeanReport implements Serializable {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * 显示的原因文字
         */
        public String text;
        /**
         * 提交时的原因类型
         */
        public String type;
        /**
         * 页面上是否选中（本地状态）
         */
        public boolean select;

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * select is the only field with a setter, so it is the one meant to change after loading.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
