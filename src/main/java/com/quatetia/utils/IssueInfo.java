package com.quatetia.utils;

/** An element of the stored "issue_list" (DebugData.getIssueInfoList). */
public class IssueInfo {
}
