// Stand-in for the channel SDK core's error points (stubs/): where an error was caught.
package com.zalsarel.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, EXIT
}
