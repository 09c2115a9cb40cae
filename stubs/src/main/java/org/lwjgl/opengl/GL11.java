// Stand-in for the host (Minecraft with Forge), only what this project calls.
package org.lwjgl.opengl;

/** The renderer: every call is a no-op here. */
public class GL11 {
    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }
}
