/*
 * Holds string keys grouped by area: broadcast action and extra names at the top level, then
 * nested groups of event names and sub-keys for language, host lookup, live state, gifts and
 * coins. Each value is a plain string literal, so code comparing keys by content treats two
 * constants with equal text as the same key. Some groups pair an event name with sub-key names
 * under it.
 */
package com.belvolix.core;

public final class CoreConstants {
    public static final String CONVERSATION_UNREAD_COUNT_ACTION = "conversation_unread_count_action";
    public static final String UNREAD_COUNT_EXTRA = "unread_count_extra";

    public static final class Action {
        public static final String LANGUAGE_CHANGE_ACTION = "languageChangeAction";
    }

    public static final class Net {

        public static final class Service {
            public static final String DK_NET = "DUNetService";
        }
    }

    public static final class Core {
        //语言
        public static final String LANGUAGE_EVENT = "ThemeManager";
        public static final String LANGUAGE_EVENT_SUB_KEY = "onInitLanguage";
        /**
         * Shares the text onInitLanguage with LANGUAGE_EVENT_SUB_KEY, so a receiver matching by
         * value cannot tell the two apart.
         */
        public static final String LANGUAGE_CHANGED_EVENT_SUB_KEY = "onInitLanguage";

        //获取Host
        public static final String HOST_GET_EVENT = "AppViewModel";
        public static final String HOST_GET_EVENT_SUB_KEY = "onInitHost";
        /**
         * Shares the text onInitHost with HOST_GET_EVENT_SUB_KEY, so both names select the same
         * key.
         */
        public static final String HOST_GET_DONE_EVENT_SUB_KEY = "onInitHost";
    }

    public static final class Live {
        public static final String EVENT_LIVE = "eventLiveStateChange";
        public static final String EVENT_SUB_KEY_PUBLISH_STATE_CHANGE = "eventPublishStateChange";
    }


    public static final class Gift {
        public static final String GIFT_EVENT = "GiftManager";

        /**
         * Same text as GIFT_EVENT_UPDATE below, so the two names are interchangeable wherever keys
         * are compared by content.
         */
        public static final String GIFT_EVENT_UPDATE_SUB_KEY = "onGiftUpdate";

        //刷新礼物列表
        public static final String GIFT_EVENT_UPDATE = "onGiftUpdate";
        public static final String GIFT_EVENT_CHOOSE_ONE = "onGiftChoose";
        public static final String GIFT_EVENT_REFRESH_ONE = "onGiftRefresh";

        //刷新8个位置礼物
        public static final String GIFT_EVENT_REFRESH_8_DATA = "onREFRESH_8_DATA";

        public static final String GIFT_EVENT_TEST_LUCKY = "GIFT_EVENT_TEST_LUCKY";

    }

    public static final class Coin {
        public static final String Coin_EVENT = "CoinManager";

        //money change
        public static final String Coin_EVENT_CHANGE_SUB_KEY = "onCoinChangeSub";
        public static final String COIN_EVENT_REFRESH_GOLD_INFO = "REFRESH_GOLD_INFO";
    }
}
