// Stand-in for Minecraft's LogUtils: only the members this mod uses.
package com.mojang.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtils {
    public static Logger getLogger() {
        return LoggerFactory.getLogger(LogUtils.class);
    }
}
