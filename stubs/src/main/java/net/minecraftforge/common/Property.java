// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraftforge.common;

public class Property {
    public String comment;
    private final String name;
    private final char type;
    private String value;

    public Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public char getType() {
        return type;
    }

    public String getString() {
        return value;
    }

    public int getInt() {
        return getInt(-1);
    }

    public int getInt(int defaultValue) {
        return isIntValue() ? Integer.parseInt(value) : defaultValue;
    }

    public boolean isIntValue() {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean getBoolean(boolean defaultValue) {
        // Only lowercase "true" or "false" count here, whereas Forge's Property also accepts other
        // letter cases such as "TRUE".
        return "true".equals(value) || "false".equals(value) ? Boolean.parseBoolean(value) : defaultValue;
    }

    public void set(int value) {
        this.value = Integer.toString(value);
    }
}
