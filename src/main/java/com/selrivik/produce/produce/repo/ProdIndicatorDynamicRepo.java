/*
 * Plain Spring Data repository for indicator-dynamic entities, keyed by Integer id.
 */
package com.selrivik.produce.produce.repo;

import com.selrivik.produce.produce.entity.ProdIndicatorDynamicEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Gives inherited CRUD, paging and Specification queries only.
 */
public interface ProdIndicatorDynamicRepo extends JpaRepository<ProdIndicatorDynamicEntity, Integer>, JpaSpecificationExecutor<ProdIndicatorDynamicEntity> {

}
