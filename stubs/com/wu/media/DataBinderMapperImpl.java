/* Stand-in for the data binding mapper of the com.wu.media library (not served here); it has no layout in this program, so it maps nothing. */
package com.wu.media;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
