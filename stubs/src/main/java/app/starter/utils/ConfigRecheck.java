// Working replacement of the maker's recheck callback: the first-run windows call it once they have saved.
package app.starter.utils;

public interface ConfigRecheck {

    void recheck();
}
