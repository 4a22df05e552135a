/*
 * Offers the builder calls of android.os.StrictMode with no effect: every builder method returns
 * the same builder, build returns null, and both setters ignore their argument.
 */
package com.selneria;

public class StrictMode {

    public static final class ThreadPolicy {
        public static final class Builder {
            public Builder() {
            }

            public Builder detectAll() {
            	return this;
            }

            public Builder penaltyLog() {
            	return this;
            }

            /**
             * A policy built here is null, so setThreadPolicy is handed null and does nothing with
             * it.
             */
            public ThreadPolicy build() {
                return null;
            }
        }
    }

    public static final class VmPolicy {
        public static final class Builder {
            public Builder() {
            }

            public Builder detectLeakedSqlLiteObjects() {
            	return this;
            }
            
            public Builder detectAll(){
            	return this;
            }

            public Builder penaltyLog() {
            	return this;
            }

            public VmPolicy build() {
            	return null;
            }
        }
    }
    public static void setThreadPolicy(ThreadPolicy build) {
	}

	public static void setVmPolicy(VmPolicy build) {
	}
	
}
