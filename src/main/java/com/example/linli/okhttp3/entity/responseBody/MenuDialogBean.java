/*
 * Defines the item type of a menu dialog: the outer class has no members and, unlike its
 * neighbours, does not extend BaseResult. Only the nested MenuDialogBeanData holds data, and each
 * item's tag is what tells one choice from another.
 */
package com.example.linli.okhttp3.entity.responseBody;

/**
 * 菜单弹窗的数据
 */
public class MenuDialogBean {
    /**
     * 菜单的一项：显示文字和点击时用来区分的 tag
     */
    public static class MenuDialogBeanData {
        private String tag;
        private String content;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
