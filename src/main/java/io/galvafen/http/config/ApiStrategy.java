/*
 * Holds the settings that API requests need: app channel, version name, debug flag, base URL and
 * host. They are set through the nested Builder and read back through getters. ApiStrategy keeps a
 * reference to its Builder instead of copying the values, so a setter called on that Builder after
 * build() shows up in the built strategy.
 */
package io.galvafen.http.config;

import android.content.Context;

/**
 * 请求策略，baseURL等api请求需要被配置的信息
 *
 */

public class ApiStrategy {

    /**
     * All getters read straight from this shared Builder, so no value is frozen at build time.
     */
    private Builder builder;

    public ApiStrategy(Builder magicStrategy) {
        builder = magicStrategy;
    }

    /**
     * App channel
     */
    public String getAppChannel() {
        return builder.appChannel;
    }

    /**
     * AppVersionName
     */
    public String getAppVersionName() {
        return builder.appVersionName;
    }

    public boolean isDebug() {
        return builder.debug;
    }

    public String getBaseUrl() {
        return builder.baseUrl;
    }

    public String getHost() {
        return builder.host;
    }

    public static class Builder {

        private Context context;

        private String appChannel;
        private String appVersionName;
        /**
         * Debug is on unless setDebug(false) is called.
         */
        private boolean debug = true;
        private String baseUrl;
        private String host;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }
        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        @Override
        public String toString() {
            // Host is left out of this text, so two builders that differ only in host print the
            // same.
            return "Builder{" +
                    "context=" + context +
                    ", appChannel='" + appChannel + '\'' +
                    ", appVersionName='" + appVersionName + '\'' +
                    ", isDebug=" + debug +
                    ", baseUrl='" + baseUrl + '\'' +
                    '}';
        }

        /**
         * Each call wraps the same Builder, so every strategy built from one Builder sees the same
         * values.
         */
        public ApiStrategy build(){
            return new ApiStrategy(this);
        }
    }
}
