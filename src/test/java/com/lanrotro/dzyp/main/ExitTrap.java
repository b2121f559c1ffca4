package com.lanrotro.dzyp.main;

import java.security.Permission;

/**
 * Catches the System.exit that the second back press calls, so the test JVM goes on: the exit
 * status is kept and the call ends with an ExitTrap.Exit.
 */
@SuppressWarnings("removal")
public final class ExitTrap {
    public static Integer status;

    public static class Exit extends SecurityException {
    }

    public static void trap(Runnable action) {
        status = null;
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status = code;
                throw new Exit();
            }
        });
        try {
            action.run();
        } catch (Exit e) {
            // System.exit was called
        } finally {
            System.setSecurityManager(before);
        }
    }
}
