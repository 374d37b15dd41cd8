// Stand-in for AndroidVideoCache (com.danikula.videocache, a modified fork not served by Maven Central).
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
