/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): settings of the document skew analyzer.
 */
package com.huawei.hms.mlsdk.dsc;

/**
 * Analyzer settings; the stand-in has none to choose.
 */
public class MLDocumentSkewCorrectionAnalyzerSetting {

    private MLDocumentSkewCorrectionAnalyzerSetting() {
    }

    /**
     * Builder of the settings.
     */
    public static class Factory {

        public MLDocumentSkewCorrectionAnalyzerSetting create() {
            return new MLDocumentSkewCorrectionAnalyzerSetting();
        }
    }
}
