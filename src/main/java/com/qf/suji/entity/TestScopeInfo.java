/*
 * Extends a test scope with a list of child TestScopeInfo nodes, so scopes can nest to any depth;
 * the child list is null until set.
 */
package com.qf.suji.entity;

import java.util.List;

public class TestScopeInfo extends TestScopeEntity.TestScope{

    private List<TestScopeInfo> testScopeList;

    public List<TestScopeInfo> getTestScopeList() {
        return testScopeList;
    }

    public void setTestScopeList(List<TestScopeInfo> testScopeList) {
        this.testScopeList = testScopeList;
    }
}
