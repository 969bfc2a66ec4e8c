package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's handle (its obfuscated name kept). QQ is a service that is not
 * rebuilt here.
 */
public class c {
}
