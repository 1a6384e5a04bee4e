// Stand-in for the vivo push SDK (com.vivo.push), which is not on any registry.
package com.vivo.push.util;

public class VivoPushException extends Exception {
}
