/*
 * Read-only payload of Endpoints.aiSummary. With no setters or constructor, its fields are filled
 * only from the response.
 */
package com.nortalix.common.model;

/**
 * A recording's AI summary: its text and how many summaries the recording has had.
 */
public class AiSummaryBean {

    private int count;
    private String detail;

    public int getCount() {
        return count;
    }

    public String getDetail() {
        return detail;
    }
}
