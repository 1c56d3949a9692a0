// Small replacement of the Tencent COS Android SDK (com.qcloud.cos:cos-android), only the members this app calls.
package com.tencent.cos.xml;

/** The region and scheme of the service. */
public class CosXmlServiceConfig {

    final String region;
    final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
