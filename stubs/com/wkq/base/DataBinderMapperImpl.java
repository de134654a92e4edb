/* Stand-in for the data binding mapper of the com.wkq.base library (not served here); it has no layout in this program, so it maps nothing. */
package com.wkq.base;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
