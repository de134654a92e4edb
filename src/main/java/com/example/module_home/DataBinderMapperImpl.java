package com.example.module_home;

import androidx.databinding.DataBinderMapper;

/**
 * This module has no data binding layout in this program, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
