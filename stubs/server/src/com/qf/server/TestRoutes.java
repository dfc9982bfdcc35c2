// Part of the stand-in back end (see StubServer): word tests.
package com.qf.server;

class TestRoutes {

    TestRoutes(StubServer server) {
    }
}
