/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): makes document skew analyzers.
 */
package com.huawei.hms.mlsdk.dsc;

/**
 * Analyzer factory.
 */
public class MLDocumentSkewCorrectionAnalyzerFactory {

    private static final MLDocumentSkewCorrectionAnalyzerFactory INSTANCE = new MLDocumentSkewCorrectionAnalyzerFactory();

    private MLDocumentSkewCorrectionAnalyzerFactory() {
    }

    public static MLDocumentSkewCorrectionAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLDocumentSkewCorrectionAnalyzer getDocumentSkewCorrectionAnalyzer(MLDocumentSkewCorrectionAnalyzerSetting setting) {
        return new MLDocumentSkewCorrectionAnalyzer(setting);
    }
}
