/*
 * Declares two string getters, one for the formal setup and one for test.
 */
package com.qf.network.environment;

public interface IEnvironment {
    String getFormal();
    String getTest();
}
