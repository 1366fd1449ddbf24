// Stand-in for Glide's DataFetcher (library internal, R8-renamed e_2): app.wrap.TaggedWrapper only returns it.
package com.bumptech.glide.load.data;

public interface e_2 {
}
