// Stand-in for Meituan Logan (com.dianping.logan; native, not served by Maven Central). Logs are kept as
// plain text, one file per day named yyyy-MM-dd in the configured path; nothing is encrypted and free
// space is not checked.
package com.dianping.logan;

public class LoganConfig {
    private static final long M = 1024 * 1024L;
    private static final long DAYS = 24 * 60 * 60 * 1000L;

    String mCachePath;
    String mPathPath;
    long mMaxFile;
    long mDay;

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder() {
            config.mMaxFile = 10 * M;
            config.mDay = 7 * DAYS;
        }

        public Builder setCachePath(String cachePath) {
            config.mCachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.mPathPath = path;
            return this;
        }

        /** In MB. */
        public Builder setMaxFile(long maxFile) {
            config.mMaxFile = maxFile * M;
            return this;
        }

        /** In days. */
        public Builder setDay(long day) {
            config.mDay = day * DAYS;
            return this;
        }

        /** In bytes. */
        public Builder setMinSDCard(long minSDCard) {
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIv16) {
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
