/* Stand-in for data binding's library.baseAdapters mapper (not served here); it holds no layouts. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
