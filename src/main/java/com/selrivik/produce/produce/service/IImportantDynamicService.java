/*
 * Declares one per-farm indicator lookup, implemented by ImportantDynamicServiceImpl.
 */
package com.selrivik.produce.produce.service;

import com.selrivik.common.utils.Result;

public interface IImportantDynamicService {
    Result getImportantDynamicForIndex(Integer farmId);

}
