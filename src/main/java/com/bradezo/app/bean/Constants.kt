/*
 * Groups app-wide constants into nested objects: lookup key strings, date patterns, test and
 * country values, pay results, and integer codes for share targets, question types, question forms
 * and label types.
 */
package com.bradezo.app.bean

/**
 * Each nested object keeps its own codes apart, so the same integer means different things by
 * group: THINKING in QuestionType, SINGLE in QuestionForm and LEARN_JOB in LabelType are all 1.
 */
object Constants {
    /**
     * 关键字Key
     */
    object Key {
        /**
         * Every key string in this object has distinct text, so a value stored under one key is
         * never read back under another.
         */
        const val NAME = "name"
        const val IS_FIRST = "is_first"
        const val BACKGROUND_PLAY_STATUS = "background_play_status"
        const val UNDEFINED = "undefined"
        const val ID = "id"
        const val TYPE = "type"
        const val FLAG = "flag"
        const val DATA = "data"
        const val TARGET_ID = "target_id"
        /**
         * 请求tokenKey
         */
        const val TOKEN = "token"

        const val TARGET_URL = "target_url"
        /***
         * 个人信息生日
         * **/
        const val PERSON_PICK_BIRTH = "yyyy/MM/dd"

        /**
         * Pattern with dashes, a four-digit year and a 24-hour HH clock with seconds.
         */
        const val PERSON_TIME_BIRTH = "yyyy-MM-dd HH:mm:ss"

        /**
         * Date-only part of PERSON_TIME_BIRTH, with dashes rather than the slashes of
         * PERSON_PICK_BIRTH.
         */
        const val PERSON_TIME_DATE = "yyyy-MM-dd"

        /***
         * 测试用头像
         * **/
        const val TEST_IMAGE = "https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg"

        /**
         * 国家编号
         * **/
        const val CN = "CN"

        const val REGISTER = "register"

        const val USER = "user"

        /**
         * The text stored under this key differs from the constant's own name, so lookups must use
         * the constant rather than its name spelled out.
         */
        const val USER_TOKEN_RELATION_KEY = "user_database_id"
        /**
         * 支付成功
         * **/
        const val PAY_SUCCESS = 0

        /**
         * 支付失败
         * **/
        const val PAY_FAIL = 1
    }

    /**
     * 指定分享类型
     */
    object ShareType {
        /**
         * 分享微信好友
         */
        const val SHARE_WECHAT = 0

        /**
         * 分享微信朋友圈
         */
        const val SHARE_CIRCLE = 1
    }

    /**
     * 答题类型
     * **/
    object QuestionType {
        /**
         * 思考问题
         * **/
        const val THINKING = 1
        /**
         * 能力问题
         * **/
        const val COMPETENCE = 2

    }

    /**
     * 答题形式
     * **/
    object QuestionForm {
        /**
         * 单选题目
         * **/
        const val SINGLE = 1
        /**
         * 多选题目
         * **/
        const val MULTI = 2
        /**
         * 判断题目
         * **/
        const val SINGL_2 = 3
        /**
         * 问答题目
         * **/
        const val ESSAY = 4

    }

    /**
     * 问题标签类型
     * **/
    object LabelQuestionType {
        /**
         * 思考问题
         * **/
        const val THINKING_TYPE = 1
        /**
         * 能力问题
         * **/
        const val COMPETENCE_TYPE = 2
        /**
         * 能力行为
         * **/
        const val ACTION_TYPE = 3
    }

    /**
     * 赛道标签类型
     * **/
    object LabelType {
        /**
         * 学习当前职位
         */
        const val LEARN_JOB = 1

        /**
         * 岗位学习规划
         */
        const val LEARN_PLAN = 2

        /**
         * 首页专属广告
         */
        const val HOME_SPECIAL = 3
    }
}
